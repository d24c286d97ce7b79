/*
 * Supplies OcarinaRedirectFlagSet through a public singleton; the constructor wraps one
 * OcarinaRedirectFlagsImpl in a FlagSupplier, and get casts what it returns to the interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code OcarinaRedirectFlagsImpl}.
 */
public final class OcarinaRedirectFlags implements FlagSupplier {
  public static final OcarinaRedirectFlags instance = new OcarinaRedirectFlags();

  private final FlagSupplier provider;

  public OcarinaRedirectFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new OcarinaRedirectFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final OcarinaRedirectFlagSet get() {
    return (OcarinaRedirectFlagSet) provider.get();
  }
}
