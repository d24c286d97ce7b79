package unnamed;

/**
 * One value of the app's configuration, named by its key. get() gives the setting that the
 * flags context holds for the key (read on every call, so a changed setting shows at once),
 * else the default the flag was created with.
 */
public final class Flag<T> {

    /** Turns a setting's text into the flag's type. */
    interface Parser<T> {
        T parse(String value);
    }

    private final FlagsContext context;
    private final String key;
    private final T defaultValue;
    private final Parser<T> parser;

    Flag(FlagsContext context, String key, T defaultValue, Parser<T> parser) {
        this.context = context;
        this.key = key;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    /**
     * A setting that does not parse as the flag's type throws IllegalArgumentException naming the
     * key, rather than passing unnoticed.
     */
    public T get() {
        String value = context.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return parser.parse(value.trim());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Bad setting for flag " + key + ": " + value, e);
        }
    }
}
