package unnamed;

/** Gives access to the {@link DarkModeFlagsApi} flag values for dark mode. */
public final class DarkModeFlagsHolder implements ConfigProvider {
  /**
   * No static shortcut here, so callers use INSTANCE.getConfig().
   */
  public static final DarkModeFlagsHolder INSTANCE = new DarkModeFlagsHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new DarkModeFlags()));

  public DarkModeFlagsHolder() {}

  @Override
  public DarkModeFlagsApi getConfig() {
    return (DarkModeFlagsApi) configProvider.getConfig();
  }
}
