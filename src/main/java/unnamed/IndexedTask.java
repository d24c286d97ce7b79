package unnamed;

/**
 * A task of a HandlerScheduler, run on its handler's thread. Kind 8 finishes a cancel: it removes
 * the scheduler's task again there, so a run that was under way when cancel was called does not
 * leave it posted.
 */
public final class IndexedTask implements Runnable {
    private final int kind;
    private final HandlerScheduler scheduler;

    public IndexedTask(HandlerScheduler scheduler, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.handler.removeCallbacks(scheduler.task);
    }
}
