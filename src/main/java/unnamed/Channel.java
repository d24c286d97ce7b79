package unnamed;

import java.util.concurrent.Future;

/** A virtual connection to a server, on which calls are made. */
public abstract class Channel {
    /**
     * Starts a unary call of method with request; the future gives the response or fails with a
     * StatusRuntimeException.
     */
    public abstract Future newCall(MethodDescriptor method, CallOptions options, Object request);
}
