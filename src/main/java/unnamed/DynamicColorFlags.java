package unnamed;

/** Wrapper for dynamic color flags */
public final class DynamicColorFlags implements cog {
  private final cog flags =
      bwl.M(bwl.O(new DynamicColorFlagValues()));

  /**
   * Private; callers use isEnableDynamicColor, which rereads through b() on every call.
   */
  private static final DynamicColorFlags instance = new DynamicColorFlags();

  @Override
  public DynamicColorFlagSource b() {
    return (DynamicColorFlagSource) this.flags.b();
  }

  /**
   * Returns whether dynamic color is enabled.
   */
  public static boolean isEnableDynamicColor() {
    return instance.b().isEnableDynamicColor();
  }
}
