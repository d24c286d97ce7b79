package unnamed;

import java.util.Map;

/** Finds the config of one method in a service config. */
public final class ConfigLookup {
    private ConfigLookup() {}

    /** Returns null when no config is given for that method. */
    public static MethodConfig find(Map<String, MethodConfig> methodConfigs, String fullMethodName) {
        return methodConfigs.get(fullMethodName);
    }
}
