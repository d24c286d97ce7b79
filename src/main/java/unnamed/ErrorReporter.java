package unnamed;

/** Reports errors of its target to the target's logger (CompletionRunnable kind 7). */
public final class ErrorReporter {
    public final ReportTarget target;

    public ErrorReporter(ReportTarget target) {
        this.target = target;
    }
}
