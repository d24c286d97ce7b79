/*
 * Receives a task's completion and, depending on kind, hands the matching listener call to its
 * executor as a separate runnable. Kind 0 reacts only to cancellation, kind 2 to any completion,
 * kind 3 to failure that is not cancellation, and every kind above 3 to success; kind 1 always
 * schedules, with no listener check. The listener field is final, so each instance serves one
 * listener, and lock is the monitor the scheduled runnable holds while calling it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements TaskCompletionHandler {
    private final int kind;
    private final Executor executor;
    /**
     * Holds the listener matching the constructor used; casts in CompletionRunnable depend on kind
     * agreeing with that type.
     */
    public final Object listener;
    // Monitor guarding the listener; the continuation kind keeps its task here instead.
    public final Object lock;

    @Override
    public final void onTaskComplete(Task task) {
        switch (kind) {
            case 0:
                // Reads the canceled flag directly, so a task arriving at kind 0 or kind 3 must be
                // a TaskImpl.
                if (((TaskImpl) task).canceled) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new TaskRunnable2(this, 16));
                    return;
                }
                return;
            case 1:
                executor.execute(new TaskRunnable(this, task, 19, null));
                return;
            case 2:
                // Checking for a listener first avoids posting a runnable that would have nothing
                // to call.
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }
                executor.execute(new CompletionRunnable(this, task, 1, (char[]) null));
                return;
            case 3:
                if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new CompletionRunnable(this, task, 0, (byte[]) null));
                    return;
                }
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new CompletionRunnable(this, task, 2, (short[]) null));
                    return;
                }
                return;
        }
    }

    public ExecutorDispatcher(Executor executor, Continuation continuation, TaskImpl task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = continuation;
        this.lock = task;
    }

    public ExecutorDispatcher(Executor executor, OnCanceledListener listener, int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorDispatcher(Executor executor, OnCompleteListener listener, int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorDispatcher(Executor executor, OnFailureListener listener, int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorDispatcher(Executor executor, OnSuccessListener listener, int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
