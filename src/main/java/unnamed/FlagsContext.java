package unnamed;

/**
 * Where the flags find their settings: the JVM's system properties, one property per flag key.
 * A run gives them on its command line, e.g. {@code -DGSS__base_url=http://127.0.0.1:8080}, and a
 * test with System.setProperty. A key with no property set reads as unset, so the flag gives its
 * default.
 */
public final class FlagsContext {

    private static final FlagsContext CURRENT = new FlagsContext();

    private FlagsContext() {}

    /** The context every flag of the app reads. */
    public static FlagsContext current() {
        return CURRENT;
    }

    /** The setting given for the key, or null when none is given. Read anew on every call. */
    public String get(String key) {
        return System.getProperty(key);
    }
}
