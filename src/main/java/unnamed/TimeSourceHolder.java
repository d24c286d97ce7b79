/*
 * Exposes a TimeSource from a provider built around a new DefaultTimeSource using two Suppliers
 * calls, and casts that provider's result on each get.
 */
package unnamed;

public final class TimeSourceHolder implements ConfigProvider {
  public static final TimeSourceHolder INSTANCE = new TimeSourceHolder();
  private final ConfigProvider provider;

  public TimeSourceHolder() {
    ConfigProvider delegatingProvider = Suppliers.O(new DefaultTimeSource());
    provider = Suppliers.M(delegatingProvider);
  }

  @Override
  public final TimeSource get() {
    return (TimeSource)provider.get();
  }
}
