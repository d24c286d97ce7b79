package unnamed;

/** A task that does nothing. */
public final class NoopCallback implements Runnable {
    public static final NoopCallback INSTANCE = new NoopCallback();

    @Override
    public void run() {
    }
}
