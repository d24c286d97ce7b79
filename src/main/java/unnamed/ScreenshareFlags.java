package unnamed;

/** Wrapper for screenshare flags. */
public final class ScreenshareFlags implements cog {

  public static final ScreenshareFlags instance = new ScreenshareFlags();

  private final cog flags =
      bwl.M(bwl.O(new ScreenshareFlagValues()));

  public ScreenshareFlags() {}

  @Override
  public ScreenshareFlagSource b() {
    // Cast throws ClassCastException unless flags.b() yields a ScreenshareFlagSource; no static
    // shortcut.
    return (ScreenshareFlagSource) this.flags.b();
  }
}
