package unnamed;

import java.io.IOException;

/**
 * Completion source of an asynchronous call: the first result or error set completes it, and later
 * ones are refused. The constructor argument is an unused marker.
 */
public final class Chunk {
    public boolean completed;
    public Object result;
    public Exception error;

    public Chunk(char[] marker) {
    }

    /** Throws IllegalStateException when already completed. */
    public final void setResult(Object value) {
        if (!complete(value)) {
            throw new IllegalStateException("Chunk is already complete");
        }
    }

    /** Throws IllegalStateException when already completed. */
    public final void setError(Exception exception) {
        if (!fail(exception)) {
            throw new IllegalStateException("Chunk is already complete");
        }
    }

    /** Completes with value; returns false when already completed. */
    public final synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        completed = true;
        result = value;
        return true;
    }

    /** Completes with the exception; returns false when already completed. */
    public final synchronized boolean fail(IOException exception) {
        return fail((Exception) exception);
    }

    private synchronized boolean fail(Exception exception) {
        if (completed) {
            return false;
        }
        completed = true;
        error = exception;
        return true;
    }
}
