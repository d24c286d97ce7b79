package unnamed;

/** The parsed result of a request: a value for the listener or an error for the error listener. */
public final class VolleyResponse {
    public final Object result;
    public final VolleyError error;

    /** True when a later response for the same request will follow (a soft-expired cache hit). */
    public boolean intermediate;

    private VolleyResponse(Object result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    /** A failed response carrying the error. */
    public static VolleyResponse error(VolleyError error) {
        return new VolleyResponse(null, error);
    }

    /** A successful response carrying the parsed result (which may be null). */
    public static VolleyResponse success(Object result) {
        return new VolleyResponse(result, null);
    }

    /** Whether this response is a success. */
    public final boolean isSuccess() {
        return error == null;
    }
}
