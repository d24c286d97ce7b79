package unnamed;

import java.util.concurrent.Future;
import java.util.logging.Logger;

/** The channel handed to the stub: it passes every call to the channel it wraps. */
public final class efm extends Channel {
    public static final Logger a = Logger.getLogger(efm.class.getName());

    private final efj delegate;

    public efm(efj delegate) {
        this.delegate = delegate;
    }

    @Override
    public Future newCall(MethodDescriptor method, CallOptions options, Object request) {
        return delegate.newCall(method, options, request);
    }
}
