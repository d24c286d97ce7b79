/*
 * Serves FeedbackIntentFlagSet via a public singleton; its constructor wraps a new
 * FeedbackIntentFlagsImpl with FlagSuppliers, and get casts the provider's output back to the
 * interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code FeedbackIntentFlagsImpl}.
 */
public final class FeedbackIntentFlags implements FlagSupplier {
  public static final FeedbackIntentFlags instance = new FeedbackIntentFlags();

  private final FlagSupplier provider;

  public FeedbackIntentFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new FeedbackIntentFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final FeedbackIntentFlagSet get() {
    return (FeedbackIntentFlagSet) provider.get();
  }
}
