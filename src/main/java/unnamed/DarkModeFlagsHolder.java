package unnamed;

/** Gives access to the {@link DarkModeFlagsApi} flag values for dark mode. */
public final class DarkModeFlagsHolder implements Supplier<DarkModeFlagsApi> {
  /**
   * No static shortcut here, so callers use INSTANCE.get().
   */
  public static final DarkModeFlagsHolder INSTANCE = new DarkModeFlagsHolder();

  private final Supplier<DarkModeFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new DarkModeFlags()));

  public DarkModeFlagsHolder() {}

  @Override
  public DarkModeFlagsApi get() {
    return (DarkModeFlagsApi) configProvider.get();
  }
}
