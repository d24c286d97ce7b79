package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/** The settings of a channel being built: its target, interceptors and transport builder. */
public final class efk {
    public static final Logger b = Logger.getLogger(efk.class.getName());

    public final String target;
    /** The interceptors, applied to every call. */
    public final List e = new ArrayList();
    /** Whether census stats and tracing are wanted (used only when their classes are present). */
    public boolean n = true;
    public boolean r = true;
    /** The builder of the transport factory. */
    public final TransportBuilder u;

    efk(String target, Object transportBuilder) {
        this.target = target;
        this.u = new TransportBuilder(transportBuilder);
    }

    /** Holds the builder (a) that makes the channel's transport factory. */
    public static final class TransportBuilder {
        public final Object a;

        TransportBuilder(Object a) {
            this.a = a;
        }
    }
}
