package unnamed;

/** Values for search results flags. */
public final class SearchResultsFlagValues implements SearchResultsFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn fixSearchResultsEdgeToEdge =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__fix_search_results_edge_to_edge", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isFixSearchResultsEdgeToEdge() {
    // Null from b() throws NullPointerException on unboxing; a non-Boolean throws
    // ClassCastException.
    return (Boolean) fixSearchResultsEdgeToEdge.b();
  }
}
