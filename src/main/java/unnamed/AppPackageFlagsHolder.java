package unnamed;

/** Gives access to the {@link AppPackageFlagsApi} app package flag values. */
public final class AppPackageFlagsHolder implements ConfigProvider {
  /**
   * Callers must use INSTANCE.getConfig(), because no static shortcut exists.
   */
  public static final AppPackageFlagsHolder INSTANCE = new AppPackageFlagsHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new AppPackageFlags()));

  public AppPackageFlagsHolder() {}

  @Override
  public AppPackageFlagsApi getConfig() {
    return (AppPackageFlagsApi) configProvider.getConfig();
  }
}
