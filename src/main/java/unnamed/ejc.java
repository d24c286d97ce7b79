package unnamed;

/** The connection spec of the transport: whether it speaks TLS. */
public final class ejc {
    public final boolean tls;

    public ejc(boolean tls) {
        this.tls = tls;
    }
}
