package unnamed;

/**
 * Starts a DeferrableExecutor that is still holding its work: kind 3 when the first deferred task
 * has waited too long, kind 4 a while after the app's lifecycle allowed it.
 */
public final class DelayedTask implements Runnable {
    private final int kind;
    public final DeferrableExecutor executor;

    public DelayedTask(DeferrableExecutor executor, int kind) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public final void run() {
        executor.start();
    }
}
