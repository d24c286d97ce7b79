/*
 * Holds one boolean flag created inline from a FlagFactory when the class is initialized;
 * fixSearchResultsEdgeToEdge() unboxes its value on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code SearchResultsFlags}.
 */
public final class SearchResultsFlagsImpl implements SearchResultsFlagSet {
  public static final Flag<Boolean> fixSearchResultsEdgeToEdge =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__fix_search_results_edge_to_edge", true);
  @Override
  public final boolean fixSearchResultsEdgeToEdge() {
    return (boolean) fixSearchResultsEdgeToEdge.get();
  }

}
