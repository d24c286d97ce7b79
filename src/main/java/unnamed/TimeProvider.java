package unnamed;

/** The time source of a channel; SYSTEM_TIME_PROVIDER is the system clock. */
public final class TimeProvider {
    public static final TimeProvider SYSTEM_TIME_PROVIDER = new TimeProvider();

    private TimeProvider() { }
}
