package unnamed;

/** Helper for metrics flags */
public final class MetricsFlags implements cog {

  public static final MetricsFlags instance = new MetricsFlags();

  private final cog flags =
      bwl.M(bwl.O(new MetricsFlagValues()));

  public MetricsFlags() {}

  @Override
  public MetricsFlagSource b() {
    // Cast fails unless flags.b() yields a MetricsFlagSource.
    return (MetricsFlagSource) flags.b();
  }

  /**
   * Shortcuts cover two of five flags; the rest need instance.b().
   */
  public static boolean isReportMetricWhenNoSuggestionsOrSearchResults() {
    return instance.b().isReportMetricWhenNoSuggestionsOrSearchResults();
  }

  public static boolean isStopSettingRedundantFields() {
    return instance.b().isStopSettingRedundantFields();
  }
}
