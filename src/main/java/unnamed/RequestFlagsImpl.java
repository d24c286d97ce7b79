/*
 * Answers two RequestFlags queries from flags built by a FlagFactory using FlagOptions.defaults().
 * Seven other keys are created in static blocks at class load and not stored. Java runs these
 * blocks and the field initializers top to bottom, so FACTORY must stay first.
 */
package unnamed;

public final class RequestFlagsImpl implements RequestFlags {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withOptions(FlagOptions.defaults()).build();
  static {
    FACTORY.booleanFlag("GSS__add_padding_to_chat_request_form_send_button", true);
    FACTORY.booleanFlag("GSS__fix_incorrect_cached_metrics", true);
    FACTORY.booleanFlag("GSS__fix_infinite_spinner_when_no_configs", true);
    FACTORY.booleanFlag("GSS__only_override_metrics_session_id_if_not_set", true);
    FACTORY.booleanFlag("GSS__parse_recommendations_from_suggestions_list", true);
  }
  public static final Flag recolorAutocompleteIconsForMaterial2 =
    FACTORY.booleanFlag("GSS__recolor_autocomplete_suggestion_icons_for_material2", true);
  static {
    FACTORY.booleanFlag("GSS__remove_pip_metrics_database_columns", true);
    FACTORY.booleanFlag("GSS__remove_separate_notification_icon_n", true);
  }
  public static final Flag saveInitialSearchQueryWhenOpeningToSearchResults =
    FACTORY.booleanFlag("GSS__save_initial_search_query_when_opening_to_search_results", true);

  public RequestFlagsImpl() {}

  @Override
  public boolean isRecolorAutocompleteIconsForMaterial2Enabled() {
    // Unboxing cast; RequestFlagsProvider.isRequestEnabled returns this value.
    return (boolean) recolorAutocompleteIconsForMaterial2.get();
  }

  @Override
  public boolean isSaveInitialSearchQueryEnabled() {
    // Unboxing cast: a null value throws NullPointerException.
    return (boolean) saveInitialSearchQueryWhenOpeningToSearchResults.get();
  }
}
