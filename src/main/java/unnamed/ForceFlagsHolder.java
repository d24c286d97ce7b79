package unnamed;

/** Gives access to the {@link ForceFlagsApi} flag values. */
public final class ForceFlagsHolder implements Supplier<ForceFlagsApi> {
  /**
   * Created eagerly under the JVM's class-initialization lock, so the static shortcut needs no
   * setup.
   */
  public static final ForceFlagsHolder INSTANCE = new ForceFlagsHolder();

  /**
   * Constructing ForceFlags here forces that class's static block to run, which declares its
   * flags.
   */
  private final Supplier<ForceFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new ForceFlags()));

  public ForceFlagsHolder() {}

  /** Returns {@code true} if all flags are force-disabled. */
  public static boolean isForceDisableAllFlags() {
    return ForceFlagsHolder.INSTANCE.get().isForceDisableAllFlags();
  }

  @Override
  public ForceFlagsApi get() {
    return (ForceFlagsApi) configProvider.get();
  }
}
