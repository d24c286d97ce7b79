package unnamed;

/** Gives access to the {@link AppPackageFlagsApi} app package flag values. */
public final class AppPackageFlagsHolder implements Supplier<AppPackageFlagsApi> {
  /**
   * Callers must use INSTANCE.get(), because no static shortcut exists.
   */
  public static final AppPackageFlagsHolder INSTANCE = new AppPackageFlagsHolder();

  private final Supplier<AppPackageFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new AppPackageFlags()));

  public AppPackageFlagsHolder() {}

  @Override
  public AppPackageFlagsApi get() {
    return (AppPackageFlagsApi) configProvider.get();
  }
}
