package unnamed;

/** Values for search results flags. */
public final class SearchResultsFlagValues implements SearchResultsFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag fixSearchResultsEdgeToEdge =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__fix_search_results_edge_to_edge", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isFixSearchResultsEdgeToEdge() {
    // Null from get() throws NullPointerException on unboxing; a non-Boolean throws
    // ClassCastException.
    return (Boolean) fixSearchResultsEdgeToEdge.get();
  }
}
