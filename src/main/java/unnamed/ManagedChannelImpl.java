/*
 * Sends ICE-config calls through a transport factory. Each call first runs the interceptors over a
 * fresh header set, then serializes the request and hands it to the transport with the target and
 * deadline.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Future;

/** The ICE-config channel: it adds its interceptors' headers to each call and hands it to the transport. */
public final class ManagedChannelImpl extends Channel {

    private final String target;
    private final TransportFactory transport;
    private final List interceptors;

    public ManagedChannelImpl(ManagedChannelImplBuilder builder, TransportFactory transportFactory, ClientInterceptor executorPool, Object stopwatchSupplier,
        List interceptors, TimeProvider timeProvider, Object unused, Object unused1, Object unused2) {
        this.target = builder.target;
        this.transport = transportFactory;
        this.interceptors = interceptors;
    }

    @Override
    public Future newCall(MethodDescriptor method, CallOptions options, Object request) {
        // A new Metadata per call keeps one call's headers out of the next.
        Metadata headers = new Metadata();
        // Interceptors run in list order, each writing into the same headers.
        for (Object interceptor : interceptors) {
            ((ClientInterceptor) interceptor).interceptCall(headers);
        }
        // The request marshaller serializes the request; the transport's Future is returned
        // unchanged.
        return transport.newCall(target, method, method.requestMarshaller.stream(request), headers,
            options.getDeadline());
    }
}
