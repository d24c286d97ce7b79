package unnamed;

import java.util.concurrent.TimeUnit;

/** Schedules requests and waits for a given time. */
public interface Scheduler {
    /**
     * Hands the request over and returns a future for it.
     */
    TaskFuture schedule(MetricsRequest runnable);
    /**
     * Waits for time, measured in unit.
     */
    void sleep(long time, TimeUnit unit);
}
