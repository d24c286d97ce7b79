/*
 * Supplies MobileFlagSet: a public singleton wraps a MobileFlagSetImpl in a FlagSupplier, and the
 * static method reads one of its four checks through it.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code MobileFlagSetImpl}.
 */
public final class StandardizedTextFlags implements FlagSupplier {
  public static final StandardizedTextFlags instance = new StandardizedTextFlags();

  public static boolean isUseStandardizedTextEnabled() {
    // The other three MobileFlagSet checks are reached through instance.get().
    return instance.get().isUseStandardizedTextEnabled();
  }

  private final FlagSupplier provider;

  public StandardizedTextFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new MobileFlagSetImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final MobileFlagSet get() {
    return (MobileFlagSet) provider.get();
  }
}
