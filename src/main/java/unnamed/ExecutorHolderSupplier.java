/*
 * Hands out the ScheduledExecutorHolder supplied by a provider that the constructor builds around
 * a new holder using two Suppliers calls. get casts that provider's result, and ensureInitialized
 * calls get on the static instance.
 */
package unnamed;

public final class ExecutorHolderSupplier implements ConfigProvider {
  private static final ExecutorHolderSupplier INSTANCE = new ExecutorHolderSupplier();
  private final ConfigProvider provider;

  public ExecutorHolderSupplier() {
    ConfigProvider delegatingProvider = Suppliers.O(new ScheduledExecutorHolder());
    provider = Suppliers.M(delegatingProvider);
  }

  /**
   * Lets callers force the static instance's first get at a chosen point instead of on first use.
   */
  public static void ensureInitialized() {
    INSTANCE.get();
  }

  @Override
  public final ScheduledExecutorHolder get() {
    return (ScheduledExecutorHolder) provider.get();
  }
}
