package unnamed;

import java.util.List;
import java.util.concurrent.Future;
import java.util.logging.Logger;

/** The ICE-config channel: it adds its interceptors' headers to each call and hands it to the transport. */
public final class efj extends Channel {
    public static final Logger a = Logger.getLogger(efj.class.getName());

    private final String target;
    private final eig transport;
    private final List interceptors;

    public efj(efk builder, eig transportFactory, deg executorPool, Object stopwatchSupplier,
        List interceptors, eht timeProvider, Object unused, Object unused1, Object unused2) {
        this.target = builder.target;
        this.transport = transportFactory;
        this.interceptors = interceptors;
    }

    @Override
    public Future newCall(MethodDescriptor method, CallOptions options, Object request) {
        dzv headers = new dzv();
        for (Object interceptor : interceptors) {
            ((deg) interceptor).interceptCall(headers);
        }
        return transport.newCall(target, method, method.requestMarshaller.stream(request), headers,
            options.getDeadline());
    }
}
