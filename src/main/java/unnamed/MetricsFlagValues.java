/*
 * Declares five typed boolean flag handles, initializes them together from one factory when the
 * class first loads, and implements each interface query by reading one handle and unboxing it on
 * every call. No value is cached here, so each call reflects whatever the handle reports at that
 * moment. If building the factory or any handle throws, class initialization fails and every later
 * use of the class fails too.
 */
package unnamed;

/** Values for metrics flags. */
public final class MetricsFlagValues implements MetricsFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag<Boolean> reportMetricWhenNoSuggestionsOrSearchResults;
  public static final Flag<Boolean> reportShownSuggestionsAndSearchResultsEvents;
  public static final Flag<Boolean> reportSuggestionAndSearchResultClickedEvents;
  public static final Flag<Boolean> setPredictionAndReportingIdForRapiHelpResponse;
  /**
   * Every handle here is declared Flag<Boolean>, unlike the raw Flag fields in the other value
   * classes.
   */
  public static final Flag<Boolean> stopSettingRedundantFields;

  static {
    // All five keys come from this one builder, sharing its package string and context.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    reportMetricWhenNoSuggestionsOrSearchResults =
        builder.booleanFlag("GSS__report_metric_when_no_suggestions_or_search_results", true);

    reportShownSuggestionsAndSearchResultsEvents =
        builder.booleanFlag("GSS__report_shown_suggestions_and_search_results_events", true);

    reportSuggestionAndSearchResultClickedEvents =
        builder.booleanFlag("GSS__report_suggestion_and_search_result_clicked_events", true);

    setPredictionAndReportingIdForRapiHelpResponse =
        builder.booleanFlag("GSS__set_prediction_and_reporting_id_for_rapi_help_response", true);

    // This is the only key in this class built with false as the second argument; the other four
    // pass true.
    stopSettingRedundantFields =
        builder.booleanFlag("GSS__stop_setting_redundant_fields", false);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isReportMetricWhenNoSuggestionsOrSearchResults() {
    // Unboxing throws NullPointerException if get() yields null.
    return (Boolean) reportMetricWhenNoSuggestionsOrSearchResults.get();
  }

  @Override
  public boolean isReportShownSuggestionsAndSearchResultsEvents() {
    return (Boolean) reportShownSuggestionsAndSearchResultsEvents.get();
  }

  @Override
  public boolean isReportSuggestionAndSearchResultClickedEvents() {
    return (Boolean) reportSuggestionAndSearchResultClickedEvents.get();
  }

  @Override
  public boolean isSetPredictionAndReportingIdForRapiHelpResponse() {
    return (Boolean) setPredictionAndReportingIdForRapiHelpResponse.get();
  }

  @Override
  public boolean isStopSettingRedundantFields() {
    return (Boolean) stopSettingRedundantFields.get();
  }
}
