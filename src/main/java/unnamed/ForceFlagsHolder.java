package unnamed;

/** Gives access to the {@link ForceFlagsApi} flag values. */
public final class ForceFlagsHolder implements ConfigProvider {
  /**
   * Created eagerly under the JVM's class-initialization lock, so the static shortcut needs no
   * setup.
   */
  public static final ForceFlagsHolder INSTANCE = new ForceFlagsHolder();

  /**
   * Constructing ForceFlags here forces that class's static block to run, which declares its
   * flags.
   */
  private final ConfigProvider configProvider = bwl.M(bwl.O(new ForceFlags()));

  public ForceFlagsHolder() {}

  /** Returns {@code true} if all flags are force-disabled. */
  public static boolean isForceDisableAllFlags() {
    return ForceFlagsHolder.INSTANCE.getConfig().isForceDisableAllFlags();
  }

  @Override
  public ForceFlagsApi getConfig() {
    return (ForceFlagsApi) configProvider.getConfig();
  }
}
