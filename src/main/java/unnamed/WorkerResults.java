/*
 * Holds the single marker object that a result future is set to for a retry.
 */
package unnamed;

public final class WorkerResults {
    public static final Object RETRY = new Object();

    private WorkerResults() {
    }

    public static void setRetry(SettableResult future) {
        future.set(RETRY);
    }
}
