package unnamed;

/**
 * Carries an exception caught on another thread back to the thread that waits for it. Both
 * constructor arguments are unused markers.
 */
public final class ErrorHolder {
    public volatile Exception error;

    public ErrorHolder(byte[] marker, byte[] marker2) {
    }
}
