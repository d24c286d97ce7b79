package unnamed;

public final class FeatureFlags implements ConfigProvider {
  public static final FeatureFlags INSTANCE = new FeatureFlags();
  private final ConfigProvider provider;

  public FeatureFlags() {
    ConfigProvider delegatingProvider = Suppliers.O(new DefaultFlagsSource());
    provider = Suppliers.M(delegatingProvider);
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isOptedIn();
  }

  @Override
  public final FlagsSource get() {
    return (FlagsSource)provider.get();
  }
}
