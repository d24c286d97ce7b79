/*
 * Exposes ScreenshareServiceFlagSet through a public singleton that wraps one
 * ScreenshareServiceFlagSetImpl in a FlagSupplier; get casts the provider's result, giving callers
 * the two timing values as well as the boolean.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code ScreenshareServiceFlagSetImpl}.
 */
public final class ScreenshareServiceFlags implements FlagSupplier {
  public static final ScreenshareServiceFlags instance = new ScreenshareServiceFlags();

  private final FlagSupplier provider;

  public ScreenshareServiceFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new ScreenshareServiceFlagSetImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final ScreenshareServiceFlagSet get() {
    return (ScreenshareServiceFlagSet) provider.get();
  }
}
