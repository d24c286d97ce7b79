/*
 * Declares the single string setting that BatchedMetricsFlagsImpl supplies.
 */
package unnamed;

public interface BatchedMetricsFlags {
  String getBatchedMetricsPriority();
}
