/*
 * Supplies the batched-metrics priority string from a static FlagFactory; two other keys are
 * created at class load without being stored.
 */
package unnamed;

public final class BatchedMetricsFlagsImpl implements BatchedMetricsFlags {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
  static {
    FACTORY.booleanFlag("GSS__v26_enable_case_insensitive_content_type", true);
    FACTORY.booleanFlag("GSS__v26_enable_report_batched_metrics_cronet", true);
  }
  public static final Flag batchedMetricsPriority =
    FACTORY.stringFlag("GSS__v26_report_batched_metrics_priority_cronet", "medium");

  public BatchedMetricsFlagsImpl() {}

  @Override
  public String getBatchedMetricsPriority() {
    // Returns the string as held, created with medium, with no check that it names a known
    // priority.
    return (String) batchedMetricsPriority.get();
  }
}
