/*
 * Holds a one-shot outcome that threads can block on. set, setException, setFuture and cancel each
 * try to complete it under the object's monitor, and only the first of them succeeds and returns
 * true; later calls return false. Each successful call wakes the waiters with notifyAll. get waits
 * until one has happened. A followed future is asked for its value only when get is called.
 */
package unnamed;

/** A result set once: a value, an exception, another future's outcome, or cancellation. */
public final class SettableResult implements PendingFuture {
    private Object value;
    private Throwable error;
    private PendingFuture source;
    private boolean done;
    private boolean cancelled;

    public static SettableResult create() {
        return new SettableResult();
    }

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    public final synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        done = true;
        notifyAll();
        return true;
    }

    /** Follows another future: its outcome becomes this one's when asked for. */
    public final synchronized boolean setFuture(PendingFuture source) {
        if (done) {
            return false;
        }
        this.source = source;
        done = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean cancel(boolean mayInterrupt) {
        if (done) {
            return false;
        }
        cancelled = true;
        done = true;
        notifyAll();
        return true;
    }

    @Override
    public final Object get() throws Exception {
        PendingFuture followed;
        synchronized (this) {
            // A loop rather than an if, so a spurious wakeup goes back to waiting; wait releases
            // the monitor, so a setter can get in.
            while (!done) {
                wait();
            }
            if (cancelled) {
                throw new java.util.concurrent.CancellationException();
            }
            if (error != null) {
                throw new java.util.concurrent.ExecutionException(error);
            }
            followed = source;
        }
        // The followed future's get runs after the lock is released, so this monitor is not held
        // while that one blocks; its value or exception passes straight through.
        return followed != null ? followed.get() : value;
    }
}
