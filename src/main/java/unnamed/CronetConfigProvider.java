/*
 * Shares a single CronetConfigImpl, created when INSTANCE is built at class load, and returns that
 * same object from every get. It has no static shortcuts.
 */
package unnamed;

final public class CronetConfigProvider implements Supplier<CronetConfig> {
  // Singleton
  public static final CronetConfigProvider INSTANCE = new CronetConfigProvider();

  private final Supplier<CronetConfig> supplier;

  public CronetConfigProvider() {
    Supplier<CronetConfig> ephemeralSupplier = Suppliers.ofInstance(new CronetConfigImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }

  @Override
  public CronetConfig get() {
    return supplier.get();
  }
}
