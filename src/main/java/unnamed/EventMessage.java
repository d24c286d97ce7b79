package unnamed;

/** An event of the search screen, by its code. */
public final class EventMessage {
    public final int code;

    public EventMessage(int code) {
        this.code = code;
    }
}
