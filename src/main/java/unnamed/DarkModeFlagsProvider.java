/*
 * Shares one DarkModeFlagsImpl through a memoized supplier. Loading this class constructs
 * INSTANCE, which in turn loads DarkModeFlagsImpl and creates its flag.
 */
package unnamed;

final public class DarkModeFlagsProvider implements Supplier<DarkModeFlagsApi> {
  // Singleton
  public static final DarkModeFlagsProvider INSTANCE = new DarkModeFlagsProvider();

  private final Supplier<DarkModeFlagsApi> supplier;

  public DarkModeFlagsProvider() {
    Supplier<DarkModeFlagsApi> ephemeralSupplier = Suppliers.ofInstance(new DarkModeFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }

  @Override
  public DarkModeFlagsApi get() {
    return supplier.get();
  }
}
