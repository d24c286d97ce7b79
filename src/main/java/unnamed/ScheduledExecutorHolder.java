package unnamed;

import java.util.concurrent.Executor;

/** Runs work on a given executor. */
public final class ScheduledExecutorHolder {
    private ScheduledExecutorHolder() {}

    public static void submit(Runnable task, Executor executor) {
        executor.execute(task);
    }
}
