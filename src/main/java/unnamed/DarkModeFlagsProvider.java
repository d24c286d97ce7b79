package unnamed;

final public class DarkModeFlagsProvider implements Supplier<DarkModeFlags> {
  // Singleton
  public static final DarkModeFlagsProvider INSTANCE = new DarkModeFlagsProvider();

  private final Supplier<DarkModeFlags> supplier;

  /**
   * Builds DarkModeFlagsImpl once for each provider, and every get() returns that object.
   */
  public DarkModeFlagsProvider() {
    Supplier<DarkModeFlags> ephemeralSupplier = Suppliers.ofInstance(new DarkModeFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }

  @Override
  public DarkModeFlags get() {
    return supplier.get();
  }
}
