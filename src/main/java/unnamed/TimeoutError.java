package unnamed;

/**
 * Indicates that there was a timeout.
 */
public final class TimeoutError extends VolleyError {
    public TimeoutError() { }

    /**
     * Passes the network response on to the superclass.
     */
    public TimeoutError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
