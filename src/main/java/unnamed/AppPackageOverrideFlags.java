/*
 * Supplies the AppPackageOverrideFlagSet by wrapping one AppPackageOverrideFlagsImpl in a
 * FlagSupplier and casting what that provider returns.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code AppPackageOverrideFlagsImpl}.
 */
public final class AppPackageOverrideFlags implements FlagSupplier {
  public static final AppPackageOverrideFlags instance = new AppPackageOverrideFlags();

  private final FlagSupplier provider;

  public AppPackageOverrideFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new AppPackageOverrideFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final AppPackageOverrideFlagSet get() {
    // The cast needs the wrapped provider to yield an AppPackageOverrideFlagSet, which the Impl
    // passed in the constructor is.
    return (AppPackageOverrideFlagSet) provider.get();
  }
}
