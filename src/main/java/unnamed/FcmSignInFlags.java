/*
 * Exposes FcmSignInFlagSet through a public singleton that wraps one FcmSignInFlagSetImpl in a
 * FlagSupplier and casts the provider's result in get.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code FcmSignInFlagSetImpl}.
 */
public final class FcmSignInFlags implements FlagSupplier {
  public static final FcmSignInFlags instance = new FcmSignInFlags();

  private final FlagSupplier provider;

  public FcmSignInFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new FcmSignInFlagSetImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final FcmSignInFlagSet get() {
    return (FcmSignInFlagSet) provider.get();
  }
}
