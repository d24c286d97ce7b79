package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A part of the ICE-config channel, one of two: the interceptor that adds fixed headers to every
 * call (deg(dzv)), or the pool that hands out a shared executor (u).
 */
public final class deg {
    private final dzv headers;
    private final ExecutorService executor;

    public deg(dzv headers) {
        this.headers = headers;
        this.executor = null;
    }

    private deg(ExecutorService executor) {
        this.headers = null;
        this.executor = executor;
    }

    /** The pool of the shared executor. */
    public static deg u(ExecutorService shared) {
        return new deg(shared);
    }

    /** Adds this interceptor's headers to a call's headers. */
    final void interceptCall(dzv callHeaders) {
        if (headers != null) {
            callHeaders.merge(headers);
        }
    }

    /** The pooled executor. */
    final ExecutorService getObject() {
        return executor;
    }
}
