package unnamed;

/** Wrapper for largeScreen flags. */
public final class LargeScreenFlags implements cog {

  public static final LargeScreenFlags instance = new LargeScreenFlags();

  private final cog flags =
      bwl.M(bwl.O(new LargeScreenFlagValues()));

  public LargeScreenFlags() {}

  @Override
  public LargeScreenFlagSource b() {
    // Cast throws ClassCastException unless flags.b() yields a LargeScreenFlagSource; no static
    // shortcut.
    return (LargeScreenFlagSource) this.flags.b();
  }
}
