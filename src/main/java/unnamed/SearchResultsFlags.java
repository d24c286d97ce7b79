package unnamed;

/** Wrapper for search result flags. */
public final class SearchResultsFlags implements Supplier<SearchResultsFlagSource> {

  public static final SearchResultsFlags instance = new SearchResultsFlags();

  private final Supplier<SearchResultsFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new SearchResultsFlagValues()));

  public SearchResultsFlags() {}

  @Override
  public SearchResultsFlagSource get() {
    // Throws ClassCastException unless flags.get() yields a SearchResultsFlagSource.
    return (SearchResultsFlagSource) this.flags.get();
  }
}
