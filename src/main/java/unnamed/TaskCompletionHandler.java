package unnamed;

/** Told when a task it waits on completes. */
public interface TaskCompletionHandler {
    void onTaskComplete(Task task);
}
