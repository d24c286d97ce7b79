package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/** The settings of a channel being built: its target, interceptors and transport builder. */
public final class ManagedChannelImplBuilder {
    public static final Logger log = Logger.getLogger(ManagedChannelImplBuilder.class.getName());

    public final String target;
    /** The interceptors, applied to every call. */
    public final List interceptors = new ArrayList();
    /** The builder of the transport factory. */
    public final TransportBuilder transportFactoryBuilder;

    ManagedChannelImplBuilder(String target, Object transportBuilder) {
        this.target = target;
        this.transportFactoryBuilder = new TransportBuilder(transportBuilder);
    }

    /** Holds the builder that makes the channel's transport factory. */
    public static final class TransportBuilder {
        public final Object builder;

        TransportBuilder(Object builder) {
            this.builder = builder;
        }
    }
}
