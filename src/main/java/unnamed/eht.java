package unnamed;

/** The time source of a channel; a is the system clock. */
public final class eht {
    public static final eht a = new eht();

    private eht() { }
}
