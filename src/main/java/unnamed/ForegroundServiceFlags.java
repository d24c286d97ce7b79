package unnamed;

/** Wrapper for foreground service flags. */
public final class ForegroundServiceFlags implements cog {

  public static final ForegroundServiceFlags instance = new ForegroundServiceFlags();

  private final cog flags =
      bwl.M(bwl.O(new ForegroundServiceFlagValues()));

  public ForegroundServiceFlags() {}

  @Override
  public ForegroundServiceFlagSource b() {
    // No static shortcuts; callers read all three flags through instance.b() and this cast.
    return (ForegroundServiceFlagSource) flags.b();
  }
}
