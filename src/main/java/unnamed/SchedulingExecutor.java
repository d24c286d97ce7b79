package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** An executor that can also run work after a delay. */
public interface SchedulingExecutor extends Executor {
    void schedule(Runnable runnable, long delay, TimeUnit unit);
}
