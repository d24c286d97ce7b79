package unnamed;

/** A session whose statuses its dispatcher hands on. */
public final class StatusSession {
    public final StatusDispatcher dispatcher;

    public StatusSession(StatusDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
