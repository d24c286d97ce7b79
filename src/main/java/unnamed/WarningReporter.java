package unnamed;

/** Reports warnings of its target to the target's logger (CompletionRunnable kind 6). */
public final class WarningReporter {
    public final ReportTarget target;

    public WarningReporter(ReportTarget target) {
        this.target = target;
    }
}
