/*
 * Serves ShareMenuFlagSet from a public singleton; the constructor wraps one ShareMenuFlagsImpl in
 * a FlagSupplier, and get casts the result back.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code ShareMenuFlagsImpl}.
 */
public final class ShareMenuFlags implements FlagSupplier {
  public static final ShareMenuFlags instance = new ShareMenuFlags();

  private final FlagSupplier provider;

  public ShareMenuFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new ShareMenuFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final ShareMenuFlagSet get() {
    return (ShareMenuFlagSet) provider.get();
  }
}
