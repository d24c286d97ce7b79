/*
 * Links an upstream task to a TaskImpl it completes: on upstream completion it posts the
 * continuation work to its executor, and as a listener it copies success, failure or cancellation
 * onto task. Kind 0 runs a SuccessContinuation through CompletionRunnable kind 3; other kinds post
 * a TaskRunnable.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionForwarder implements TaskCompletionHandler, OnSuccessListener, OnFailureListener, OnCanceledListener {
    private final int kind;
    private final Executor executor;
    /**
     * A Continuation or a SuccessContinuation depending on the constructor; kind 0 casts it to
     * SuccessContinuation.
     */
    public final Object continuation;
    /**
     * The downstream task settled by the three listener callbacks below.
     */
    public final TaskImpl task;

    @Override
    public final void onTaskComplete(Task completed) {
        switch (kind) {
            case 0:
                executor.execute(new CompletionRunnable(this, completed, 3));
                return;
            default:
                executor.execute(new TaskRunnable(this, completed, 20, null));
                return;
        }
    }

    @Override
    public final void onCanceled() {
        switch (kind) {
            case 0:
                task.setCanceled();
                return;
            default:
                task.setCanceled();
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                task.setException(e);
                return;
            default:
                task.setException(e);
                return;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 0:
                task.setResult(o);
                return;
            default:
                task.setResult(o);
                return;
        }
    }

    public TaskCompletionForwarder(Executor executor, Continuation continuation, TaskImpl task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    public TaskCompletionForwarder(Executor executor, SuccessContinuation continuation, TaskImpl task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }
}
