package unnamed;

import javax.net.ssl.SSLSocketFactory;

/** Builds a channel to a target ("host:port", or a URL with its scheme): its settings and transport's. */
public final class ChannelBuilder {
    /** The default connection spec: TLS. */
    public static final ConnectionSpec DEFAULT_CONNECTION_SPEC = new ConnectionSpec(true);

    /** The channel's own settings. */
    public final ManagedChannelImplBuilder channelBuilder;
    public ConnectionSpec connectionSpec = DEFAULT_CONNECTION_SPEC;
    /** The largest response accepted, in bytes. */
    public long maxInboundMessageSize = 4 * 1024 * 1024;
    public ClientInterceptor maxInboundMetadataSize;
    /** The pool of the executor that runs the transport's exchanges. */
    public ClientInterceptor transportExecutorPool = ClientInterceptor.sharedPool(GrpcUtil.SHARED_CHANNEL_EXECUTOR);
    /** The pool of a scheduled executor; none is used, the caller's wait keeps the deadline. */
    public ClientInterceptor scheduledExecutorPool;

    public ChannelBuilder(String target) {
        this.channelBuilder = new ManagedChannelImplBuilder(target, this);
    }

    /** The socket factory for TLS connections, or null when the spec is not TLS. */
    public final SSLSocketFactory createSslSocketFactory() {
        return connectionSpec.tls ? (SSLSocketFactory) SSLSocketFactory.getDefault() : null;
    }
}
