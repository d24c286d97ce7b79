/*
 * Supplies NetworkAndFontFlagSet through a public singleton built on Supplier,
 * Suppliers.ofInstance and Suppliers.memoize instead of FlagSupplier; the constructor creates one
 * NetworkAndFontFlagSetImpl and get returns the provider's value cast to the interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code NetworkAndFontFlagSetImpl}.
 */
public final class NetworkAndFontFlags implements Supplier<NetworkAndFontFlagSet> {
  public static final NetworkAndFontFlags instance = new NetworkAndFontFlags();

  private final Supplier<NetworkAndFontFlagSet> provider;

  public NetworkAndFontFlags() {
    Supplier<NetworkAndFontFlagSet> localProvider = Suppliers.ofInstance(new NetworkAndFontFlagSetImpl());
    provider = Suppliers.memoize(localProvider);
  }

  @Override
  public final NetworkAndFontFlagSet get() {
    return (NetworkAndFontFlagSet) provider.get();
  }
}
