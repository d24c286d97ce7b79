package unnamed;

/** Brings a web page back to where it was scrolled, as a fraction of its height. */
public final class ScrollRestorer {
    public final State state = new State();

    public static final class State {
        public float scrollFraction;
    }
}
