package unnamed;

/** Wrapper for landscape padding flags. */
public final class LandscapePaddingFlags implements cog {

  /**
   * Private, unlike most wrappers here; outside code reads the flag via the static accessor.
   */
  private static final LandscapePaddingFlags instance = new LandscapePaddingFlags();

  private final cog flags =
      bwl.M(bwl.O(new LandscapePaddingFlagValues()));

  public LandscapePaddingFlags() {}

  @Override
  public LandscapePaddingFlagSource b() {
    return (LandscapePaddingFlagSource) this.flags.b();
  }

  public static boolean isFixLandscapeHorizontalPadding() {
    return instance.b().isFixLandscapeHorizontalPadding();
  }
}
