package unnamed;

/**
 * Callback for a canceled task; TaskCompletionForwarder then cancels its own task.
 */
public interface OnCanceledListener {
    void onCanceled();
}
