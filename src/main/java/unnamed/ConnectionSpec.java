package unnamed;

/** The connection spec of the transport: whether it speaks TLS. */
public final class ConnectionSpec {
    public final boolean tls;

    public ConnectionSpec(boolean tls) {
        this.tls = tls;
    }
}
