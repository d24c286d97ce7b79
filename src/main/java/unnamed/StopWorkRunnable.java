/*
 * Stops one work run, named by the WorkId held in holder's value, through the WorkProcessor that
 * the processor holds. In foreground mode the runner is taken out of foregroundWorkers, and the
 * id's run set is dropped only if a runner was found. Otherwise the runner is taken out of
 * enqueuedWorkers, and the run set is dropped only when it still contains this exact token. The
 * maps change only under the processor's lock, and the runner is interrupted after that lock is
 * released.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    private final WorkManagerRuntime processor;
    private final ValueHolder holder;
    private final boolean foreground;

    static {
        WorkLogger.tag("StopWorkRunnable");
    }

    public StopWorkRunnable(WorkManagerRuntime processor, ValueHolder holder, boolean foreground, byte[] usesStrongBox, byte[] cryptographyFailed) {
        this.processor = processor;
        this.holder = holder;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        // Labeled block: each break in the enqueued branch jumps past the interrupt, straight to
        // the closing log lines.
        stop: {
            if (foreground) {
                WorkProcessor workProcessor = processor.workProcessor;
                String workSpecId = ((WorkId) holder.value).workSpecId;
                WorkerRunner runner;
                synchronized (workProcessor.lock) {
                    WorkLogger.get();
                    runner = (WorkerRunner) workProcessor.foregroundWorkers.remove(workSpecId);
                    if (runner != null) {
                        workProcessor.workRuns.remove(workSpecId);
                    }
                }
                // runner is null here when no foreground worker was registered for the id; it is
                // still passed on as is.
                WorkProcessor.interrupt(runner);
            } else {
                WorkProcessor workProcessor = processor.workProcessor;
                ValueHolder token = holder;
                String workSpecId = ((WorkId) token.value).workSpecId;
                WorkerRunner runner;
                synchronized (workProcessor.lock) {
                    runner = (WorkerRunner) workProcessor.enqueuedWorkers.remove(workSpecId);
                    if (runner == null) {
                        WorkLogger.get();
                        break stop;
                    }
                    Set runs = (Set) workProcessor.workRuns.get(workSpecId);
                    // If the run set is missing or lacks this token, the runner is neither
                    // interrupted nor has its runs cleared, though it has already been taken out
                    // of enqueuedWorkers.
                    if (runs == null || !runs.contains(token)) {
                        break stop;
                    }
                    WorkLogger.get();
                    workProcessor.workRuns.remove(workSpecId);
                }
                WorkProcessor.interrupt(runner);
            }
        }
        WorkLogger.get();
        Object id = this.holder.value;
    }
}
