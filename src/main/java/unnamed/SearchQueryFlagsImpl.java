/*
 * Creates a single boolean flag through an inline FlagFactory chain at class initialization; the
 * accessor unboxes that Flag's value whenever it is called.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code SearchQueryFlags}.
 */
public final class SearchQueryFlagsImpl implements SearchQueryFlagSet {
  public static final Flag<Boolean> includeSearchQueryInHelpActivityRecsRequest =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__include_search_query_in_help_activity_recs_request", true);
  @Override
  public final boolean includeSearchQueryInHelpActivityRecsRequest() {
    return (boolean) includeSearchQueryInHelpActivityRecsRequest.get();
  }

}
