/*
 * Provides PlayStoreIconFlagSet through a public singleton; its constructor wraps a new
 * PlayStoreIconFlagsImpl with FlagSuppliers, and get casts the provider's result back to the
 * interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code PlayStoreIconFlagsImpl}.
 */
public final class PlayStoreIconFlags implements FlagSupplier {
  public static final PlayStoreIconFlags instance = new PlayStoreIconFlags();

  private final FlagSupplier provider;

  public PlayStoreIconFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new PlayStoreIconFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final PlayStoreIconFlagSet get() {
    return (PlayStoreIconFlagSet) provider.get();
  }
}
