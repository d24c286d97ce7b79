package unnamed;

/** How a help contact option reaches support; {@link #value} is its number in a message. */
public enum ContactMode {
    UNKNOWN_CONTACT_MODE(0),
    ND4C_PHONE(1),
    ND4C_EMAIL(2);

    public final int value;

    ContactMode(int value) {
        this.value = value;
    }

    /** The mode numbered {@code value}, or null for an unknown number. */
    public static ContactMode forNumber(int value) {
        for (ContactMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return null;
    }
}
