package unnamed;

/** Values for metrics flags. */
public final class MetricsFlagValues implements MetricsFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn reportMetricWhenNoSuggestionsOrSearchResults;
  public static final cdn reportShownSuggestionsAndSearchResultsEvents;
  public static final cdn reportSuggestionAndSearchResultClickedEvents;
  public static final cdn setPredictionAndReportingIdForRapiHelpResponse;
  public static final cdn stopSettingRedundantFields;

  static {
    // All five keys come from this one builder, sharing its package string and h/f chain.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // Each static final above must be assigned exactly once in this block, or the class does not
    // compile.
    reportMetricWhenNoSuggestionsOrSearchResults =
        builder.d("GSS__report_metric_when_no_suggestions_or_search_results", true);

    reportShownSuggestionsAndSearchResultsEvents =
        builder.d("GSS__report_shown_suggestions_and_search_results_events", true);

    reportSuggestionAndSearchResultClickedEvents =
        builder.d("GSS__report_suggestion_and_search_result_clicked_events", true);

    setPredictionAndReportingIdForRapiHelpResponse =
        builder.d("GSS__set_prediction_and_reporting_id_for_rapi_help_response", true);

    // The only flag here built with false instead of true.
    stopSettingRedundantFields =
        builder.d("GSS__stop_setting_redundant_fields", false);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isReportMetricWhenNoSuggestionsOrSearchResults() {
    // Unboxing throws NullPointerException if b() yields null.
    return (Boolean) reportMetricWhenNoSuggestionsOrSearchResults.b();
  }

  @Override
  public boolean isReportShownSuggestionsAndSearchResultsEvents() {
    return (Boolean) reportShownSuggestionsAndSearchResultsEvents.b();
  }

  @Override
  public boolean isReportSuggestionAndSearchResultClickedEvents() {
    return (Boolean) reportSuggestionAndSearchResultClickedEvents.b();
  }

  @Override
  public boolean isSetPredictionAndReportingIdForRapiHelpResponse() {
    return (Boolean) setPredictionAndReportingIdForRapiHelpResponse.b();
  }

  @Override
  public boolean isStopSettingRedundantFields() {
    return (Boolean) stopSettingRedundantFields.b();
  }
}
