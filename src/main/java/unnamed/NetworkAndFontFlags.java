package unnamed;

/**
 * Helps provide feature flags defined in {@code NetworkAndFontFlagSetImpl}.
 */
public final class NetworkAndFontFlags implements FlagSupplier {
  /**
   * Shared instance. Creating it instantiates NetworkAndFontFlagSetImpl, which runs that class's
   * static block.
   */
  public static final NetworkAndFontFlags instance = new NetworkAndFontFlags();

  private final FlagSupplier provider;

  public NetworkAndFontFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new NetworkAndFontFlagSetImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final NetworkAndFontFlagSet get() {
    return (NetworkAndFontFlagSet) provider.get();
  }
}
