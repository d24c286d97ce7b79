package unnamed;

import java.util.concurrent.Future;

/** The channel handed to the stub: it passes every call to the channel it wraps. */
public final class ChannelWrapper extends Channel {

    private final ManagedChannelImpl delegate;

    public ChannelWrapper(ManagedChannelImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public Future newCall(MethodDescriptor method, CallOptions options, Object request) {
        return delegate.newCall(method, options, request);
    }
}
