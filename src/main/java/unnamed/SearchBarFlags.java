package unnamed;

/** Accessor to search bar flags. */
public final class SearchBarFlags implements cog {

  public static final SearchBarFlags instance = new SearchBarFlags();

  private final cog flags =
      bwl.M(bwl.O(new SearchBarFlagValues()));

  public SearchBarFlags() {}

  @Override
  public SearchBarFlagSource b() {
    return (SearchBarFlagSource) this.flags.b();
  }

  /**
   * Only removeTopSearchBar has a static shortcut; the exported-check flag needs instance.b().
   */
  public static boolean isRemoveTopSearchBar() {
    return instance.b().isRemoveTopSearchBar();
  }
}
