/*
 * Runs a runnable by handing it to the queue's execute method.
 */
package unnamed;

public final class Executions {
    private Executions() {
    }

    public static void submit(TaskQueue queue, Runnable runnable) {
        queue.execute(runnable);
    }
}
