package unnamed;

/** Wrapper for dynamic color flags */
public final class DynamicColorFlags implements Supplier<DynamicColorFlagSource> {
  private final Supplier<DynamicColorFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new DynamicColorFlagValues()));

  /**
   * Private; callers use isEnableDynamicColor, which rereads through get() on every call.
   */
  private static final DynamicColorFlags instance = new DynamicColorFlags();

  @Override
  public DynamicColorFlagSource get() {
    return (DynamicColorFlagSource) this.flags.get();
  }

  /**
   * Returns whether dynamic color is enabled.
   */
  public static boolean isEnableDynamicColor() {
    return instance.get().isEnableDynamicColor();
  }
}
