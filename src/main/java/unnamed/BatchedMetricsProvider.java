/*
 * Holds one BatchedMetricsFlagsImpl, built when INSTANCE is constructed at class load, and returns
 * that same object from every get call.
 */
package unnamed;

final public class BatchedMetricsProvider implements Supplier<BatchedMetricsFlags> {
  // Singleton
  public static final BatchedMetricsProvider INSTANCE = new BatchedMetricsProvider();

  private final Supplier<BatchedMetricsFlags> supplier;

  /**
   * Public constructor, so each extra instance builds its own impl, separate from INSTANCE.
   */
  public BatchedMetricsProvider() {
    Supplier<BatchedMetricsFlags> ephemeralSupplier = Suppliers.ofInstance(new BatchedMetricsFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }

  @Override
  public BatchedMetricsFlags get() {
    return supplier.get();
  }
}
