/*
 * Shares one SendFeedbackFlagsImpl through a memoized supplier built when INSTANCE is constructed.
 * Every get returns that same object, and there are no static shortcuts.
 */
package unnamed;

final public class SendFeedbackFlagsProvider implements Supplier<SendFeedbackFlags> {
  // Singleton
  public static final SendFeedbackFlagsProvider INSTANCE = new SendFeedbackFlagsProvider();

  private final Supplier<SendFeedbackFlags> supplier;

  public SendFeedbackFlagsProvider() {
    Supplier<SendFeedbackFlags> ephemeralSupplier = Suppliers.ofInstance(new SendFeedbackFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }

  @Override
  public SendFeedbackFlags get() {
    return supplier.get();
  }
}
