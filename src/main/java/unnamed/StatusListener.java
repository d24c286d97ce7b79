package unnamed;

/** Told of the statuses and events a {@link StatusDispatcher} hands on. */
public interface StatusListener {
    void onStatus(int code, String detail);

    void onEvent(Object event);
}
