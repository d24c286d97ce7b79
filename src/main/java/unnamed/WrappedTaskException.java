/*
 * Unchecked wrapper; CompletionRunnable kind 3 reports its Exception cause instead.
 */
package unnamed;

public final class WrappedTaskException extends RuntimeException {
    public WrappedTaskException(Throwable e) {
        super(e);
    }
}
