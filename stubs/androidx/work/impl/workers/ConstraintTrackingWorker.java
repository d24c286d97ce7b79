/*
 * Stand-in for WorkManager's androidx.work.impl.workers.ConstraintTrackingWorker, the worker
 * that runs another worker while that one's constraints hold. Members as the project's callers
 * use them: `lock` guards `areConstraintsUnmet`, which is set once the constraints stop holding;
 * `future` is the outcome the worker reports.
 */
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    /** The tracked worker's outcome, which this worker's own follows. */
    public final unnamed.SettableResult future = unnamed.SettableResult.create();

}
