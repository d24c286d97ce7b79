/*
 * Abstract handle to the outcome of asynchronous work: completion, success and cancellation state,
 * the result or exception, and registration of listeners that are run through a given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Object getResultAs(Class cls);

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract void addOnFailureListener(Executor executor, OnFailureListener onFailureListener);


    public void addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        throw null;
    }

    public void addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        throw null;
    }

    /**
     * CompletionRunnable kind 3 registers a TaskCompletionForwarder through this and the failure
     * and cancel variants, so any outcome of a continuation's task reaches it.
     */
    public abstract void addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public Task continueWithFallback(Executor executor, Continuation continuation) {
        throw null;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        throw null;
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation successContinuation) {
        throw null;
    }
}
