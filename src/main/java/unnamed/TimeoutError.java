package unnamed;

/**
 * Indicates that there was a timeout.
 */
public final class TimeoutError extends ary {
    public TimeoutError() { }

    /**
     * Passes the network response on to the superclass.
     */
    public TimeoutError(arm networkResponse) {
        super(networkResponse);
    }
}
