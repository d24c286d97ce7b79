package unnamed;

/** The WorkManager logger: one shared instance, which a() returns. */
public final class ajn {
    private static final ajn INSTANCE = new ajn();

    public static ajn a() {
        return INSTANCE;
    }
}
