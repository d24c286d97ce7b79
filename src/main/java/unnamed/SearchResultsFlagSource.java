package unnamed;

/** Flag source for search result flags. */
public interface SearchResultsFlagSource {

  /**
   * Whether to fix the search results edge to edge.
   */
  boolean isFixSearchResultsEdgeToEdge();
}
