package unnamed;

/**
 * No static shortcuts; callers read both flags through instance.b().
 */
public final class HelpResponseDbFlags implements cog {

  public static final HelpResponseDbFlags instance = new HelpResponseDbFlags();

  private final cog flags =
      bwl.M(bwl.O(new HelpResponseDbFlagValues()));

  public HelpResponseDbFlags() {}

  @Override
  public HelpResponseDbFlagSource b() {
    return (HelpResponseDbFlagSource) flags.b();
  }
}
