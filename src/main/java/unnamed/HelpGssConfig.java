/*
 * Declares argument-free getters for help and support settings: long timeouts, delays, counts and
 * sizes, String URLs, paths and other text, double backoff multipliers and boolean switches.
 * Nothing here sets a value, so callers only read.
 */
package unnamed;

/**
 * The app's help and GSS configuration, one getter per flag; HelpGssConfigImpl reads each from
 * its flag. HelpGssConfigAccessor.INSTANCE gives the one shared instance.
 */
public interface HelpGssConfig {

    /**
     * Timeouts, sizes and counts come back as long, so a caller narrowing one to int must check
     * its range first.
     */
    long getNetworkTimeoutSeconds();

    long getNumberOfOfflineHelpArticlePerApp();

    long getNumberOfRetriesClearExpiredHelpContent();

    long getOauthSupportContentOverallRequestTimeoutSeconds();

    long getOfflineHelpContentMinimumFreeSpaceInBytes();

    long getOfflineHelpContentOverallRequestTimeoutSeconds();

    long getOfflineHelpContentSizeBytes();

    long getOngoingSessionLastStoppedMinutes();

    long getPrefetchOfflineHelpContentLongRetryWindowStartInSeconds();

    long getPrefetchOfflineHelpContentMaximumNumberOfRetries();

    long getPrefetchOfflineHelpContentRepeatPeriodInSeconds();

    long getPrefetchOfflineHelpContentShortRetryWindowStartInSeconds();

    long getRealtimeSupportStatusRefreshIntervalMs();

    long getRequestChatTranscriptEmailRequestNumRetries();

    long getRequestChatTranscriptEmailRequestTimeoutMs();

    /**
     * The spinner's show delay and minimum show time are separate values; both are long and read
     * independently.
     */
    long getSpinnerDelayBeforeShowMs();

    long getSpinnerMinShowDurationMs();

    long getVideoCallUpdateDelayAfterReadyMs();

    long getVideoCallUpdateDelayMs();

    /**
     * Host lists arrive as one String; splitting them into hosts is up to the caller.
     */
    String getAllowedArticleBrowseUrlHosts();

    String getAppPackageNamesNotInPlayStore();

    String getAutocompleteBaseUrl();

    String getBaseUrl();

    String getChatRequestPath();

    String getCustomFeedbackWhitelist();

    String getEscalationOptionsRequestPath();

    /**
     * Each backoff multiplier shares its request-kind prefix with a NumRetries and a timeout
     * getter, such as getChatConversationRequestBackoffMultiplier with
     * getChatConversationRequestNumRetries and getChatConversationRequestTimeoutMs.
     */
    double getChatConversationRequestBackoffMultiplier();

    String getUpdateChatConversationPath();

    String getUpdateTypingStatusPath();

    String getWhitelistedResourceUrlHostSuffixes();

    /**
     * Switches come back as plain booleans with no default or argument, so the implementation
     * alone decides each value.
     */
    boolean isEnableMojoSearchResultsPrefetching();

    boolean isEnableRenderingApiSearchResultsPrefetching();

    boolean isEnableSuggestionsPrefetching();

    boolean isSupportForumThreadEnabled();

    boolean shouldClearHelpContentPeriodically();

    boolean isUseRelativeUrlForUnifiedRenderingApi();

    String getExperimentOverrides();

    String getFlow();

    String getGcmAuthorizedEntity();

    String getGcmScope();

    String getBestActionModulePath();

    String getConfigurationsPath();

    String getQuerySuggestionsPath();

    /**
     * A limit returned as a String: a caller needing a number must parse it and handle text that
     * is not a number.
     */
    String getHistoryQueryLimit();

    String getInjectedJsForChatSurvey();

    String getListChatConversationEventsPath();

    String getOfflinePrefetchRequestPath();

    String getPlayStoreAppDetailIntentPrefix();

    String getPlayStoreAppDetailWebPrefix();

    String getPrivacyPolicyUrl();

    String getRealtimeSupportStatusRequestPath();

    String getRecommendationsRequestPathWithSuggestionsProto();

    String getRenderingApiBaseUrlOverride();

    String getRenderingApiClickToCallFormName();

    String getRenderingApiSearchResultsJavascriptFormat();

    String getRenderingApiSearchResultsUrlFormat();

    String getReportBatchedMetricsRequestPath();

    String getRequestChatTranscriptEmailPath();

    String getSupportContentAuthenticatedPaths();

    String getSupportDefaultUrl();

    String getTermsOfServiceUrl();

    String getUnifiedRenderingApiPath();

    /**
     * Returned as double, unlike the long retry counts beside them, so fractional multipliers can
     * be expressed.
     */
    double getChatSupportRequestBackoffMultiplier();

    double getChatTypingStatusRequestBackoffMultiplier();

    double getDefaultRequestBackoffMultiplier();

    double getRequestChatTranscriptEmailRequestBackoffMultiplier();

    long getChatConversationMessageShortTimePeriodMs();

    long getChatConversationRequestNumRetries();

    long getChatConversationRequestTimeoutMs();

    long getChatSupportRequestNumRetries();

    long getChatSupportRequestTimeoutMs();

    long getChatTotalNumRetries();

    long getChatTypingIndicatorHidingTimeThresholdMs();

    long getChatTypingIndicatorStoppedTypingTimeThresholdMs();

    long getChatTypingStatusRequestNumRetries();

    long getChatTypingStatusRequestTimeoutMs();

    long getClearExpiredHelpContentTaskWindowStartSecond();

    long getDefaultRequestNumRetries();

    long getDefaultRequestTimeoutMs();

    /**
     * Returned as long; by its name the value is in milliseconds, unlike the seconds of
     * getMinGcmHeartbeatPeriodSec below.
     */
    long getGcmTokenInitTimeoutInMsec();

    long getAsyncHelpPsdTimeoutMs();

    long getHelpContentExpirationMillis();

    long getMaxMetricsCountPerRequest();

    long getMetricsExpirationMillis();

    long getMetricsReportingTaskStartDelaySeconds();

    long getMinGcmHeartbeatPeriodSec();

    long getMinTimeThresholdForValidMetricReportingInChatQueueMs();

    String getFaqUrl();

    String getHelpCenterUrl();

    /**
     * The final pair, a delay and a retry cap by their names, are long like the other retry
     * settings.
     */
    long getFastRetryDelayMs();

    long getMaxStatusRetries();
}
