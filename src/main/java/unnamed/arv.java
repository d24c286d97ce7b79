package unnamed;

/** The parsed result of a request: a value for the listener or an error for the error listener. */
public final class arv {
    public final Object result;
    public final ary error;

    /** True when a later response for the same request will follow (a soft-expired cache hit). */
    public boolean b;

    private arv(Object result, ary error) {
        this.result = result;
        this.error = error;
    }

    /** A failed response carrying the error. */
    public static arv a(ary error) {
        return new arv(null, error);
    }

    /** A successful response carrying the parsed result (which may be null). */
    public static arv c(Object result) {
        return new arv(result, null);
    }

    /** Whether this response is a success. */
    public final boolean b() {
        return error == null;
    }
}
