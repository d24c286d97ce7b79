/*
 * Shares one ForceOverrideFlagsImpl through a memoized supplier and exposes only the disable-all
 * query as a static shortcut. The legacy-contact query needs INSTANCE.get().
 */
package unnamed;

final public class ForceOverrideProvider implements Supplier<ForceOverrideFlags> {
  // Singleton
  public static final ForceOverrideProvider INSTANCE = new ForceOverrideProvider();

  private final Supplier<ForceOverrideFlags> supplier;

  public ForceOverrideProvider() {
    Supplier<ForceOverrideFlags> ephemeralSupplier = Suppliers.ofInstance(new ForceOverrideFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }

  /**
   * Goes through INSTANCE, so it reflects the shared impl, not one made via the public
   * constructor.
   */
  public static boolean isForceDisableAll() {
    return ForceOverrideProvider.INSTANCE.get().isForceDisableAll();
  }

  @Override
  public ForceOverrideFlags get() {
    return supplier.get();
  }
}
