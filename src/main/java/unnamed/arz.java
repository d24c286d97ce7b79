package unnamed;

/** The events a request goes through in the queue; a is the cache lookup. */
public final class arz {
    public static final int a = 1;

    private arz() { }
}
