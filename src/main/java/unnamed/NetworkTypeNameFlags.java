/*
 * Hands out NetworkTypeNameFlagSet from a public singleton whose constructor wraps a new
 * NetworkTypeNameFlagsImpl with FlagSuppliers; get casts the provider's result to the interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code NetworkTypeNameFlagsImpl}.
 */
public final class NetworkTypeNameFlags implements FlagSupplier {
  public static final NetworkTypeNameFlags instance = new NetworkTypeNameFlags();

  private final FlagSupplier provider;

  public NetworkTypeNameFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new NetworkTypeNameFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final NetworkTypeNameFlagSet get() {
    return (NetworkTypeNameFlagSet) provider.get();
  }
}
