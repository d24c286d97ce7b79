package unnamed;

import java.util.Map;

/** A channel's service config: the method configs keyed by full method name. */
public final class ChannelServiceConfig {
    private final Map<String, MethodConfig> methodConfigs;

    public ChannelServiceConfig(Map<String, MethodConfig> methodConfigs) {
        this.methodConfigs = methodConfigs;
    }

    public final Map<String, MethodConfig> methodConfigs() {
        return methodConfigs;
    }
}
