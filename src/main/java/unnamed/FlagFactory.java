package unnamed;

/**
 * Makes the app's flags: {@code new FlagFactory(pkg).withContext(FlagsContext.current()).build()}
 * then one typed call per flag with its key and default. Every flag of the app lives in the one
 * package, so a flag's key alone names its setting.
 */
public final class FlagFactory {

    private FlagsContext context = FlagsContext.current();

    public FlagFactory(String packageName) {}

    public FlagFactory withContext(FlagsContext context) {
        this.context = context;
        return this;
    }

    public FlagFactory build() {
        return this;
    }

    public Flag<Boolean> booleanFlag(String key, boolean defaultValue) {
        return new Flag<>(context, key, defaultValue, FlagFactory::parseBoolean);
    }

    public Flag<Long> longFlag(String key, long defaultValue) {
        return new Flag<>(context, key, defaultValue, Long::valueOf);
    }

    public Flag<Double> doubleFlag(String key, double defaultValue) {
        return new Flag<>(context, key, defaultValue, Double::valueOf);
    }

    public Flag<String> stringFlag(String key, String defaultValue) {
        return new Flag<>(context, key, defaultValue, value -> value);
    }

    private static Boolean parseBoolean(String value) {
        if (value.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (value.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        throw new IllegalArgumentException("not a boolean: " + value);
    }
}
