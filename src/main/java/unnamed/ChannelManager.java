package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a channel's service config once one is loaded, the config used without one, and the
 * executor for the channel's own work.
 */
public final class ChannelManager {
    public volatile ChannelServiceConfig serviceConfig;
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final MethodConfig defaultConfig;
    public final Executor executor;

    public ChannelManager(MethodConfig defaultConfig, Executor executor) {
        this.defaultConfig = defaultConfig;
        this.executor = executor;
    }
}
