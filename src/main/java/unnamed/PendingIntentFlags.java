package unnamed;

/**
 * Helps provide feature flags defined in {@code PendingIntentFlagSetImpl}.
 */
public final class PendingIntentFlags implements FlagSupplier {
  /**
   * Shared instance. Building it first instantiates PendingIntentFlagSetImpl, creating both of its
   * flags.
   */
  public static final PendingIntentFlags instance = new PendingIntentFlags();

  private final FlagSupplier provider;

  public PendingIntentFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new PendingIntentFlagSetImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final PendingIntentFlagSet get() {
    return (PendingIntentFlagSet) provider.get();
  }
}
