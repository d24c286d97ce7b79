package unnamed;

/**
 * Wrapper for move share article flags
 */
public final class MoveShareArticleFlags implements cog {

  public static final MoveShareArticleFlags instance = new MoveShareArticleFlags();

  private final cog flags =
      bwl.M(bwl.O(new MoveShareArticleFlagValues()));

  public MoveShareArticleFlags() {}

  @Override
  public MoveShareArticleFlagSource b() {
    // Cast throws ClassCastException unless flags.b() yields a MoveShareArticleFlagSource; no
    // static shortcut exists.
    return (MoveShareArticleFlagSource) this.flags.b();
  }
}
