/*
 * Registers two boolean flags, each defaulting to true, and returns them through
 * AutocompleteFlagsApi. Both Flag fields are assigned in the static block at class load, before
 * any getter can run. Every getter calls get() on its flag and unboxes the Boolean.
 */
package unnamed;

/** Implementation of {@link AutocompleteFlagsApi} providing values from flags. */
public final class AutocompleteFlags implements AutocompleteFlagsApi {

  public static final Flag recolorAutocompleteSuggestionIcons;
  public static final Flag saveInitialSearchQuery;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    recolorAutocompleteSuggestionIcons =
        flagsBuilder.booleanFlag("GSS__recolor_autocomplete_suggestion_icons_for_material2", true);
    saveInitialSearchQuery =
        flagsBuilder.booleanFlag(
            "GSS__save_initial_search_query_when_opening_to_search_results", true);
  }

  @Override
  public boolean isRecolorAutocompleteIcons() {
    return (Boolean) recolorAutocompleteSuggestionIcons.get();
  }

  @Override
  public boolean isSaveInitialSearchQuery() {
    return (Boolean) saveInitialSearchQuery.get();
  }
}
