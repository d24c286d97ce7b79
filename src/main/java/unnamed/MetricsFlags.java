package unnamed;

/** Helper for metrics flags */
public final class MetricsFlags implements Supplier<MetricsFlagSource> {

  public static final MetricsFlags instance = new MetricsFlags();

  private final Supplier<MetricsFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new MetricsFlagValues()));

  public MetricsFlags() {}

  @Override
  public MetricsFlagSource get() {
    // Cast fails unless flags.get() yields a MetricsFlagSource.
    return (MetricsFlagSource) flags.get();
  }

  /**
   * Shortcuts cover two of five flags; the rest need instance.get().
   */
  public static boolean isReportMetricWhenNoSuggestionsOrSearchResults() {
    return instance.get().isReportMetricWhenNoSuggestionsOrSearchResults();
  }

  public static boolean isStopSettingRedundantFields() {
    return instance.get().isStopSettingRedundantFields();
  }
}
