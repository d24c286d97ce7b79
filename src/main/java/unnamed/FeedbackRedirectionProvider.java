/*
 * Shares one FeedbackRedirectionFlagsImpl through a memoized supplier, built when INSTANCE is
 * created at class load; every get returns that same object.
 */
package unnamed;

final public class FeedbackRedirectionProvider implements Supplier<FeedbackRedirectionFlags> {
  // Singleton
  public static final FeedbackRedirectionProvider INSTANCE = new FeedbackRedirectionProvider();

  private final Supplier<FeedbackRedirectionFlags> supplier;

  /**
   * Public, so callers may build separate instances, each with its own impl.
   */
  public FeedbackRedirectionProvider() {
    Supplier<FeedbackRedirectionFlags> ephemeralSupplier = Suppliers.ofInstance(new FeedbackRedirectionFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }

  @Override
  public FeedbackRedirectionFlags get() {
    return supplier.get();
  }
}
