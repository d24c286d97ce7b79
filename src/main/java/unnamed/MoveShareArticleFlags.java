package unnamed;

/**
 * Wrapper for move share article flags
 */
public final class MoveShareArticleFlags implements Supplier<MoveShareArticleFlagSource> {

  public static final MoveShareArticleFlags instance = new MoveShareArticleFlags();

  private final Supplier<MoveShareArticleFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new MoveShareArticleFlagValues()));

  public MoveShareArticleFlags() {}

  @Override
  public MoveShareArticleFlagSource get() {
    // Cast throws ClassCastException unless flags.get() yields a MoveShareArticleFlagSource; no
    // static shortcut exists.
    return (MoveShareArticleFlagSource) this.flags.get();
  }
}
