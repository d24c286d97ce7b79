package unnamed;

/** QoS tiers of metrics events: 0 is the default tier, 1 to 5 the others. */
public final class QosTiers {
    private QosTiers() {
    }

    /** The tier of the given number, or the default tier 0 for a number that names none. */
    public static int normalize(int number) {
        return number >= 0 && number <= 5 ? number : 0;
    }
}
