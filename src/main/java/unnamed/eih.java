package unnamed;

import javax.net.ssl.SSLSocketFactory;

/** Builds a channel to a target ("host:port", or a URL with its scheme): its settings and transport's. */
public final class eih {
    /** The default connection spec: TLS. */
    public static final ejc b = new ejc(true);

    /** The channel's own settings. */
    public final efk c;
    public ejc d = b;
    /** The largest response accepted, in bytes. */
    public long e = 4 * 1024 * 1024;
    public deg f;
    /** The pool of the executor that runs the transport's exchanges. */
    public deg h = deg.u(edx.m);
    /** The pool of a scheduled executor; none is used, the caller's wait keeps the deadline. */
    public deg i;

    public eih(String target) {
        this.c = new efk(target, this);
    }

    /** The socket factory for TLS connections, or null when the spec is not TLS. */
    public final SSLSocketFactory E() {
        return d.tls ? (SSLSocketFactory) SSLSocketFactory.getDefault() : null;
    }
}
