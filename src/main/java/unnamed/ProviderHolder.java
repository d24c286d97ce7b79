/*
 * Exposes a ProviderSettings from a provider that the constructor builds around a new
 * DefaultProviderSettings using two Suppliers calls. get casts that provider's result.
 */
package unnamed;

public final class ProviderHolder implements ConfigProvider {
  public static final ProviderHolder INSTANCE = new ProviderHolder();
  private final ConfigProvider provider;

  public ProviderHolder() {
    ConfigProvider delegatingProvider = Suppliers.O(new DefaultProviderSettings());
    provider = Suppliers.M(delegatingProvider);
  }

  @Override
  public final ProviderSettings get() {
    return (ProviderSettings) provider.get();
  }
}
