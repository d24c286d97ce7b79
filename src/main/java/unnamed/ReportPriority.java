/*
 * Serves one string flag, default "medium", through ReportPriorityApi. The getter returns the
 * flag's value cast to String, with no check that it names a known priority.
 */
package unnamed;

/** Implementation of {@link ReportPriorityApi} providing values from flags. */
public final class ReportPriority implements ReportPriorityApi {

  public static final Flag reportBatchedMetricsPriority =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .stringFlag("GSS__v26_report_batched_metrics_priority_cronet", "medium");

  @Override
  public String getReportBatchedMetricsPriority() {
    return (String) reportBatchedMetricsPriority.get();
  }
}
