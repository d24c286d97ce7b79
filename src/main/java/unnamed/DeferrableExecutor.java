/*
 * Holds runnables in a concurrent queue until start is called, then hands them, and every later
 * one, straight to the SchedulingExecutor delegate. The constructor registers a StartupExecutor
 * with the lifecycle monitor and runs a TaskRunnable2 through it. The first deferred runnable also
 * schedules a DelayedTask on the delegate after 7000 ms.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** An {@link Executor} that queues submissions until {@link #start} is called. */
public final class DeferrableExecutor implements Executor {
    public static final ClassLogger KEY = ClassLogger.forClassName("com/google/android/libraries/performance/primes/DeferrableExecutor");

    private final ConcurrentLinkedQueue pending;
    /**
     * Volatile, so a start on one thread is seen by execute calls on other threads.
     */
    private volatile boolean started;
    public final SchedulingExecutor delegate;
    private final AtomicBoolean timeoutScheduled;

    /**
     * Each poll removes one item, so two drains running at once never hand the same runnable to
     * the delegate twice.
     */
    private final void drainQueue() {
        while (true) {
            Runnable runnable = (Runnable) this.pending.poll();
            if (runnable == null) {
                return;
            }
            this.delegate.execute(runnable);
        }
    }

    public final void start() {
        this.started = true;
        drainQueue();
    }

    @Override
    public final void execute(Runnable runnable) {
        if (this.started) {
            this.delegate.execute(runnable);
            return;
        }
        this.pending.add(runnable);
        // Checked again after the add: if start ran between the first check and the add, its drain
        // may already have finished without this runnable, so it is drained here instead of
        // staying queued.
        if (this.started) {
            drainQueue();
        } else if (!this.timeoutScheduled.getAndSet(true)) {
            // Schedules a single delayed task the first time work is deferred.
            this.delegate.schedule(new DelayedTask(this, 3), 7000L, TimeUnit.MILLISECONDS);
        }
    }

    public DeferrableExecutor(SchedulingExecutor executor, AppLifecycleMonitor lifecycle) {
        this.pending = new ConcurrentLinkedQueue();
        this.started = false;
        this.timeoutScheduled = new AtomicBoolean();
        this.delegate = executor;
        StartupExecutor lifecycleExecutor = new StartupExecutor(lifecycle);
        lifecycle.addListener(lifecycleExecutor);
        lifecycleExecutor.execute(new TaskRunnable2(this, 20));
    }
}
