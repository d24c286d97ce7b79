package unnamed;

/** Where a job's background steps run. */
public interface TaskQueue {
    void execute(Runnable runnable);
}
