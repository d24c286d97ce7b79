package unnamed;

/** The outcome of a background request: its status code and the value it produced, if any. */
public final class ChatRequestResult {
    public final int statusCode;
    public final Object status;

    public ChatRequestResult(int statusCode, Object status) {
        this.statusCode = statusCode;
        this.status = status;
    }
}
