package unnamed;

/** Interface for accessing cronet priority for reporting events flags. */
public interface ReportPriorityApi {

  /** Returns the cronet priority for reporting batched metrics. */
  String getReportBatchedMetricsPriority();
}
