package unnamed;

/**
 * Callback given the finished task, delivered by CompletionRunnable kind 1.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
