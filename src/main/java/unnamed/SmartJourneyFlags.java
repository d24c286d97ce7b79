/*
 * A private singleton wraps a SmartJourneyFlagsImpl in a FlagSupplier, and the static method reads
 * useConfigsForSmartJourneyChat through it.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code SmartJourneyFlagsImpl}.
 */
public final class SmartJourneyFlags implements FlagSupplier {
  private static final SmartJourneyFlags instance = new SmartJourneyFlags();

  /**
   * The first call initializes the class, which constructs the singleton and initializes the
   * Impl's flag.
   */
  public static boolean isUseConfigsForSmartJourneyChatEnabled() {
    return instance.get().useConfigsForSmartJourneyChat();
  }

  private final FlagSupplier provider;

  public SmartJourneyFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new SmartJourneyFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final SmartJourneyFlagSet get() {
    return (SmartJourneyFlagSet) provider.get();
  }
}
