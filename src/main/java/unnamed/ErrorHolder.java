package unnamed;

/**
 * Carries an exception thrown by work run on another thread back to the thread that waits for it.
 * The constructor's arguments only mark the call site.
 */
public final class ErrorHolder {
    public Exception error;

    public ErrorHolder(byte[] unused, byte[] unused2) {
    }
}
