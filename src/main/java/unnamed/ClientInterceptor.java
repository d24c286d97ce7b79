package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A part of the ICE-config channel, one of two: the interceptor that adds fixed headers to every
 * call (built from its Metadata), or the pool that hands out a shared executor (sharedPool).
 */
public final class ClientInterceptor {
    private final Metadata headers;
    private final ExecutorService executor;

    public ClientInterceptor(Metadata headers) {
        this.headers = headers;
        this.executor = null;
    }

    private ClientInterceptor(ExecutorService executor) {
        this.headers = null;
        this.executor = executor;
    }

    /** The pool of the shared executor. */
    public static ClientInterceptor sharedPool(ExecutorService shared) {
        return new ClientInterceptor(shared);
    }

    /** Adds this interceptor's headers to a call's headers. */
    final void interceptCall(Metadata callHeaders) {
        if (headers != null) {
            callHeaders.merge(headers);
        }
    }

    /** The pooled executor. */
    final ExecutorService getObject() {
        return executor;
    }
}
