package unnamed;

/** Wrapper for search result flags. */
public final class SearchResultsFlags implements cog {

  public static final SearchResultsFlags instance = new SearchResultsFlags();

  private final cog flags =
      bwl.M(bwl.O(new SearchResultsFlagValues()));

  public SearchResultsFlags() {}

  @Override
  public SearchResultsFlagSource b() {
    // Throws ClassCastException unless flags.b() yields a SearchResultsFlagSource.
    return (SearchResultsFlagSource) this.flags.b();
  }
}
