/*
 * Hands out a ContextHolder over the stored Context when the requested encoding equals the proto
 * encoding, and rejects anything else with IllegalArgumentException naming that encoding.
 */
package unnamed;

import android.content.Context;

public final class ProtoTransportFactory implements TransportProvider {
    private final Context context;

    public ProtoTransportFactory(Context context) {
        this.context = context;
    }

    @Override // unnamed.TransportProvider
    public final ContextHolder getTransport(PayloadEncoding encoding) {
        // equals compares names, so any proto instance matches; a null encoding fails the check
        // and then throws NullPointerException when its text is built.
        if (PayloadEncoding.protoEncoding().equals(encoding)) {
            return new ContextHolder(this.context);
        }
        throw new IllegalArgumentException("Only \"proto\" encoding is supported by firelog1p. Got: ".concat(encoding.toString()));
    }
}
