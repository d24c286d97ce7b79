package unnamed;

/** A request failure: an error status (with its response) or a cause. */
public class VolleyError extends Exception {
    /** The response that caused the error, or null. */
    public final NetworkResponse networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

}
