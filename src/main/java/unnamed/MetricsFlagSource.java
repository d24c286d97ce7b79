package unnamed;

/** Flag source for metrics flags. */
public interface MetricsFlagSource {

  /**
   * Whether to report a metric when no suggestions or search results are returned.
   */
  boolean isReportMetricWhenNoSuggestionsOrSearchResults();

  /**
   * Whether to report events for shown suggestions and search results.
   */
  boolean isReportShownSuggestionsAndSearchResultsEvents();

  /** Whether to report events for clicked suggestions and search results. */
  boolean isReportSuggestionAndSearchResultClickedEvents();

  /**
   * Whether to set the prediction and reporting id for a RAPI help response.
   */
  boolean isSetPredictionAndReportingIdForRapiHelpResponse();

  /** Whether to stop setting redundant fields. */
  boolean isStopSettingRedundantFields();
}
