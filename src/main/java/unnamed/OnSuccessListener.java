package unnamed;

/**
 * Callback given a successful task's result, read through getResult() in CompletionRunnable kind
 * 2.
 */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
