package unnamed;

/** The check the callers put around a flag's value before they branch on it. */
public final class DeviceCompat {

    private DeviceCompat() {}

    /** Whether the flag value is on. */
    public static boolean isEnabled(boolean flagValue) {
        return flagValue;
    }
}
