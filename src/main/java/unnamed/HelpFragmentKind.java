package unnamed;

/** The kind of help screen a metric event comes from; {@link #value} is its number in the event. */
public enum HelpFragmentKind {
    HELP_ANSWER_FRAGMENT(1);

    public final int value;

    HelpFragmentKind(int value) {
        this.value = value;
    }
}
