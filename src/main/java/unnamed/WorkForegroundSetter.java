package unnamed;

/** Puts jobs into the foreground through steps run on its task queue. */
public final class WorkForegroundSetter implements ForegroundSetter {
    public final TaskQueue taskExecutor;

    public WorkForegroundSetter(TaskQueue taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
