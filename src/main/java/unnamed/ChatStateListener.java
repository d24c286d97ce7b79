package unnamed;

/**
 * A listener for chat request state changes.
 */
public interface ChatStateListener {

    /**
     * Whether this listener is active or not.
     */
    boolean isActive();

    /**
     * Called when handling of a status response is finished.
     */
    void onFinished();

    /**
     * Called when the received chat request status has state 0.
     */
    void onComplete();

    /**
     * Called when the request failed and is not retried.
     */
    void onError();

    /**
     * Called when the server answered with status code 205.
     */
    void onRetryLater();
}
