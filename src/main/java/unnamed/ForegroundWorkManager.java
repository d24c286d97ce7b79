/*
 * Holds one WorkProcessor, made with the manager and never reassigned.
 */
package unnamed;

public final class ForegroundWorkManager {
    public final WorkProcessor workProcessor = new WorkProcessor();
}
