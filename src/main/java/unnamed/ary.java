package unnamed;

/** A request failure: an error status (with its response) or a cause. */
public class ary extends Exception {
    /** The response that caused the error, or null. */
    public final arm networkResponse;

    public ary() {
        networkResponse = null;
    }

    public ary(arm response) {
        networkResponse = response;
    }

    public ary(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

}
