/*
 * Completes at most once under a private lock: setResult, setException and setCanceled each record
 * their outcome only if nothing has completed yet, then notify the waiting handlers. Each listener
 * is wrapped in an ExecutorDispatcher with a kind number. A handler added before completion is
 * queued and later called by notifyHandlers; one added afterwards is called at once by addHandler.
 * The getters read state under the same lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task completed once, by setResult, setException or setCanceled; listeners added before or after
 * hear of the outcome on their executor.
 */
public final class TaskImpl extends Task {
    private final Object lock = new Object();
    private final List handlers = new ArrayList();
    private boolean complete;
    public boolean canceled;
    private Object result;
    private Exception exception;

    public final void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
        }
        // Called outside the lock, so handler code never runs while the lock is held.
        notifyHandlers();
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            this.exception = exception;
        }
        notifyHandlers();
    }

    public final void setCanceled() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        notifyHandlers();
    }

    private void addHandler(TaskCompletionHandler handler) {
        // Completion is checked and the handler queued in one locked step: either notifyHandlers
        // later copies it, or complete is already true and it runs here, so it is called exactly
        // once.
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                handlers.add(handler);
            }
        }
        if (now) {
            handler.onTaskComplete(this);
        }
    }

    private void notifyHandlers() {
        List toNotify;
        synchronized (lock) {
            // Copying then clearing means each queued handler is called once, even if a handler
            // adds another while the loop runs.
            toNotify = new ArrayList(handlers);
            handlers.clear();
        }
        for (Object handler : toNotify) {
            ((TaskCompletionHandler) handler).onTaskComplete(this);
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            // Null while pending, after success and after cancellation.
            return exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Checks go in order: not complete gives IllegalStateException, canceled gives
            // CancellationException, a stored exception gives TaskExecutionException wrapping it.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskExecutionException("Task failed", exception);
            }
            return result;
        }
    }

    @Override
    public final Object getResultAs(Class cls) {
        // Fails with ClassCastException when the result is not of that class; a null result passes
        // the cast.
        return cls.cast(getResult());
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // False while pending, and also when the task was canceled or failed.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final void addOnFailureListener(Executor executor, OnFailureListener listener) {
        addHandler(new ExecutorDispatcher(executor, listener, 3));
    }

    @Override
    public final void addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        addHandler(new ExecutorDispatcher(executor, listener, 4));
    }

    @Override
    public final void addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        addHandler(new ExecutorDispatcher(executor, listener, 0));
    }

    @Override
    public final void addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        addHandler(new ExecutorDispatcher(executor, listener, 2));

    }
}
