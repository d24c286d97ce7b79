package unnamed;

/** A request to a bound service that failed, with its error code. */
public final class Response extends Exception {
    public final int errorCode;

    public Response(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
