/*
 * Registers the help client's settings as typed Flag objects in one static initializer, each under
 * its own GSS__ key with a literal value and the same package-group string as the chat flags, and
 * gives each flag a getter. A getter calls get() on every call, casts the result to Long, Double,
 * String or Boolean and unboxes where the return type is primitive, so nothing is cached per
 * instance. The Flag fields are static and shared by all instances; HelpGssConfigAccessor builds
 * one instance and hands it out, so the registrations run no later than that construction.
 */
package unnamed;

public final class HelpGssConfigImpl implements HelpGssConfig {

  /**
   * The fields are public and static, so code elsewhere may read a Flag directly without the
   * getters; each is assigned once, in the static block below.
   */
  public static final Flag allowedArticleBrowseUrlHosts;

  public static final Flag appPackageNamesNotInPlayStore;

  public static final Flag autocompleteBaseUrl;

  public static final Flag baseUrl;

  public static final Flag chatConversationMessageShortTimePeriodMs;

  public static final Flag chatConversationRequestBackoffMultiplier;

  public static final Flag chatConversationRequestNumRetries;

  public static final Flag chatConversationRequestTimeoutMs;

  public static final Flag chatRequestPath;

  public static final Flag chatSupportRequestBackoffMultiplier;

  public static final Flag chatSupportRequestNumRetries;

  public static final Flag chatSupportRequestTimeoutMs;

  public static final Flag chatTotalNumRetries;

  public static final Flag chatTypingIndicatorHidingTimeThresholdMs;

  public static final Flag chatTypingIndicatorStoppedTypingTimeThresholdMs;

  public static final Flag chatTypingStatusRequestBackoffMultiplier;

  public static final Flag chatTypingStatusRequestNumRetries;

  public static final Flag chatTypingStatusRequestTimeoutMs;

  public static final Flag clearExpiredHelpContentTaskWindowStartSecond;

  public static final Flag customFeedbackWhitelist;

  public static final Flag defaultRequestBackoffMultiplier;

  public static final Flag defaultRequestNumRetries;

  public static final Flag defaultRequestTimeoutMs;

  public static final Flag enableMojoSearchResultsPrefetching;

  public static final Flag enableRenderingApiSearchResultsPrefetching;

  public static final Flag enableSuggestionsPrefetching;

  public static final Flag escalationOptionsRequestPath;

  public static final Flag experimentOverrides;

  public static final Flag flow;

  public static final Flag gcmAuthorizedEntity;

  public static final Flag gcmScope;

  public static final Flag gcmTokenInitTimeoutInMsec;

  public static final Flag getAsyncHelpPsdTimeoutMs;

  public static final Flag getBestActionModulePath;

  public static final Flag getConfigurationsPath;

  public static final Flag getQuerySuggestionsPath;

  public static final Flag helpContentExpirationMillis;

  public static final Flag historyQueryLimit;

  public static final Flag injectedJsForChatSurvey;

  public static final Flag isSupportForumThreadEnabled;

  public static final Flag listChatConversationEventsPath;

  public static final Flag maxMetricsCountPerRequest;

  public static final Flag metricsExpirationMillis;

  public static final Flag metricsReportingTaskStartDelaySeconds;

  public static final Flag minGcmHeartbeatPeriodSec;

  public static final Flag minTimeThresholdForValidMetricReportingInChatQueueMs;

  public static final Flag networkTimeoutSeconds;

  public static final Flag numberOfOfflineHelpArticlePerApp;

  public static final Flag numberOfRetriesClearExpiredHelpContent;

  public static final Flag oauthSupportContentOverallRequestTimeoutSeconds;

  public static final Flag offlineHelpContentMinimumFreeSpaceInBytes;

  public static final Flag offlineHelpContentOverallRequestTimeoutSeconds;

  public static final Flag offlineHelpContentSizeByte;

  public static final Flag offlinePrefetchRequestPath;

  public static final Flag ongoingSessionLastStoppedMinutes;

  public static final Flag playStoreAppDetailIntentPrefix;

  public static final Flag playStoreAppDetailWebPrefix;

  public static final Flag prefetchOfflineHelpContentLongRetryWindowStartInSeconds;

  public static final Flag prefetchOfflineHelpContentMaximumNumberOfRetries;

  public static final Flag prefetchOfflineHelpContentRepeatPeriodInSeconds;

  public static final Flag prefetchOfflineHelpContentShortRetryWindowStartInSeconds;

  public static final Flag privacyPolicyUrl;

  public static final Flag realtimeSupportStatusRefreshIntervalMs;

  public static final Flag realtimeSupportStatusRequestPath;

  public static final Flag recommendationsRequestPathWithSuggestionsProto;

  public static final Flag renderingApiBaseUrlOverride;

  public static final Flag renderingApiClickToCallFormName;

  public static final Flag renderingApiSearchResultsJavascriptFormat;

  public static final Flag renderingApiSearchResultsUrlFormat;

  public static final Flag reportBatchedMetricsRequestPath;

  public static final Flag requestChatTranscriptEmailPath;

  public static final Flag requestChatTranscriptEmailRequestBackoffMultiplier;

  public static final Flag requestChatTranscriptEmailRequestNumRetries;

  public static final Flag requestChatTranscriptEmailRequestTimeoutMs;

  public static final Flag shouldClearHelpContentPeriodically;

  public static final Flag spinnerDelayBeforeShowMs;

  public static final Flag spinnerMinShowDurationMs;

  public static final Flag supportContentAuthenticatedPaths;

  public static final Flag supportDefaultUrl;

  public static final Flag termsOfServiceUrl;

  public static final Flag unifiedRenderingApiPath;

  public static final Flag updateChatConversationPath;

  public static final Flag updateTypingStatusPath;

  public static final Flag useRelativeUrlForUnifiedRenderingApi;

  public static final Flag videoCallUpdateDelayAfterReadyMs;

  public static final Flag videoCallUpdateDelayMs;

  public static final Flag whitelistedResourceUrlHostSuffixes;

  public static final Flag faqUrl;

  public static final Flag helpCenterUrl;

  public static final Flag fastRetryDelayMs;

  public static final Flag maxStatusRetries;

  static {
    // Must exist before any assignment below; a static final field left unassigned in this block,
    // or assigned twice, would not compile.
    FlagFactory flags =
        new FlagFactory("com.google.android.apps.helprtc")
            .withContext(FlagsContext.current())
            .build();

    // Registered with a single host name rather than a list; the getter returns the raw string for
    // callers to interpret.
    allowedArticleBrowseUrlHosts =
        flags.stringFlag(
            "GSS__allowed_article_browse_url_hosts",
            "support.google.com");

    // The registered string lists five package names separated by commas with no spaces; every
    // concatenated piece but the last ends in a comma, so an entry added at the end needs a comma
    // placed before it.
    appPackageNamesNotInPlayStore =
        flags.stringFlag(
            "GSS__app_package_names_not_in_play_store",
            "com.android.vending,"
            + "com.android.settings,com.google.android.fmradio,com.android.calculator2,"
            + "com.google.android.gms");

    // Registered with the same value as baseUrl but read through its own key, so the two can be
    // changed apart.
    autocompleteBaseUrl =
        flags.stringFlag(
            "GSS__autocomplete_base_url",
            "https://www.google.com");

    baseUrl =
        flags.stringFlag(
            "GSS__base_url",
            "https://www.google.com");

    // Registered with 300000 ms, which is 5 minutes (300000 / 60000).
    chatConversationMessageShortTimePeriodMs =
        flags.longFlag(
            "GSS__chat_conversation_message_short_time_period_ms",
            300000L);

    // Conversation requests get a multiplier of 1.0, 3 retries and a 5000 ms (5 s) timeout;
    // typing-status requests below use the same multiplier and timeout but 2 retries.
    chatConversationRequestBackoffMultiplier =
        flags.doubleFlag(
            "GSS__chat_conversation_request_backoff_multiplier",
            1.0);

    chatConversationRequestNumRetries =
        flags.longFlag(
            "GSS__chat_conversation_request_num_retries",
            3L);

    chatConversationRequestTimeoutMs =
        flags.longFlag(
            "GSS__chat_conversation_request_timeout_ms",
            5000L);

    // Path flags like this one start with a slash and carry no host; joining them to baseUrl is
    // left to callers.
    chatRequestPath =
        flags.stringFlag(
            "GSS__chat_request_path",
            "/tools/feedback/mobile/__chat");

    // Chat support requests use 0.5, 1 retry and a 10000 ms (10 s) timeout, the same three values
    // as the transcript-email requests further down.
    chatSupportRequestBackoffMultiplier =
        flags.doubleFlag(
            "GSS__chat_support_request_backoff_multiplier",
            0.5);

    chatSupportRequestNumRetries =
        flags.longFlag(
            "GSS__chat_support_request_num_retries",
            1L);

    chatSupportRequestTimeoutMs =
        flags.longFlag(
            "GSS__chat_support_request_timeout_ms",
            10000L);

    // Separate from the per-request retry counts; its registered 3 matches the conversation count
    // but is read through its own key, so changing one does not change the other.
    chatTotalNumRetries =
        flags.longFlag(
            "GSS__chat_total_num_retries",
            3L);

    // 45000 ms is 45 s, nine times the 5000 ms stopped-typing threshold below.
    chatTypingIndicatorHidingTimeThresholdMs =
        flags.longFlag(
            "GSS__chat_typing_indicator_hiding_time_threshold_ms",
            45000L);

    chatTypingIndicatorStoppedTypingTimeThresholdMs =
        flags.longFlag(
            "GSS__chat_typing_indicator_stopped_typing_time_threshold_ms",
            5000L);

    chatTypingStatusRequestBackoffMultiplier =
        flags.doubleFlag(
            "GSS__chat_typing_status_request_backoff_multiplier",
            1.0);

    chatTypingStatusRequestNumRetries =
        flags.longFlag(
            "GSS__chat_typing_status_request_num_retries",
            2L);

    chatTypingStatusRequestTimeoutMs =
        flags.longFlag(
            "GSS__chat_typing_status_request_timeout_ms",
            5000L);

    // 432000 seconds is 5 days (432000 / 86400); this key is in seconds, unlike the millisecond
    // expiry values further down.
    clearExpiredHelpContentTaskWindowStartSecond =
        flags.longFlag(
            "GSS__clear_expired_help_content_task_window_start_second",
            432000L);

    // Twelve comma-separated package names with no spaces; as with the list above, every piece but
    // the last ends in a comma, which keeps neighbouring names apart when the literals are joined.
    customFeedbackWhitelist =
        flags.stringFlag(
            "GSS__custom_feedback_whitelist",
            "com.google.android.gms.test.googlehelp.googlehelpapp,"
            + "com.android.chrome,"
            + "com.chrome.canary,com.chrome.dev,com.chrome.beta,com.google.android.apps.photos,"
            + "com.google.android.apps.chromecast.app,"
            + "com.google.android.apps.nbu.paisa.merchant,"
            + "com.google.android.apps.nbu.paisa.user,"
            + "com.google.android.apps.nbu.paisa.user.dev,"
            + "com.google.android.apps.nbu.paisa.user.qa,"
            + "com.google.android.apps.nbu.paisa.user.teamfood");

    // Default request settings: multiplier 1.0, 3 retries and a 2500 ms (2.5 s) timeout, the
    // shortest request timeout registered here.
    defaultRequestBackoffMultiplier =
        flags.doubleFlag(
            "GSS__default_request_backoff_multiplier",
            1.0);

    defaultRequestNumRetries =
        flags.longFlag(
            "GSS__default_request_num_retries",
            3L);

    defaultRequestTimeoutMs =
        flags.longFlag(
            "GSS__default_request_timeout_ms",
            2500L);

    // All three prefetching switches are registered as true.
    enableMojoSearchResultsPrefetching =
        flags.booleanFlag(
            "GSS__enable_mojo_search_results_prefetching",
            true);

    enableRenderingApiSearchResultsPrefetching =
        flags.booleanFlag(
            "GSS__enable_rendering_api_search_results_prefetching",
            true);

    enableSuggestionsPrefetching =
        flags.booleanFlag(
            "GSS__enable_suggestions_prefetching",
            true);

    escalationOptionsRequestPath =
        flags.stringFlag(
            "GSS__escalation_options_request_path",
            "/tools/feedback/mobile/escalation-options-post");

    experimentOverrides =
        flags.stringFlag(
            "GSS__experiment_overrides",
            "");

    flow =
        flags.stringFlag(
            "GSS__flow",
            "help.mobile");

    gcmAuthorizedEntity =
        flags.stringFlag(
            "GSS__gcm_authorized_entity",
            "YOUR_GCM_SENDER_ID");

    // Registered with the literal GCM and, like gcmAuthorizedEntity, read back as a plain String.
    gcmScope =
        flags.stringFlag(
            "GSS__gcm_scope",
            "GCM");

    // 30000 ms is 30 s; this key spells the unit msec rather than ms.
    gcmTokenInitTimeoutInMsec =
        flags.longFlag(
            "GSS__gcm_token_init_timeout_in_msec",
            30000L);

    // 5000 ms (5 s), the same as the conversation and typing-status request timeouts.
    getAsyncHelpPsdTimeoutMs =
        flags.longFlag(
            "GSS__get_async_help_psd_timeout_ms",
            5000L);

    getBestActionModulePath =
        flags.stringFlag(
            "GSS__get_best_action_module_path",
            "/tools/feedback/get-best-action-module");

    getConfigurationsPath =
        flags.stringFlag(
            "GSS__get_configurations_path",
            "/tools/feedback/mobile/get-configurations");

    // Unlike the two paths above, this one does not start with /tools/feedback; none of the three
    // ends in a slash.
    getQuerySuggestionsPath =
        flags.stringFlag(
            "GSS__get_query_suggestions_path",
            "/complete/search");

    // 604800000 ms is 7 days (7 × 86400000); metricsExpirationMillis below is registered with the
    // same value.
    helpContentExpirationMillis =
        flags.longFlag(
            "GSS__help_content_expiration_millis",
            604800000L);

    // Stored as the text 2 through stringFlag, so getHistoryQueryLimit returns a String.
    historyQueryLimit =
        flags.stringFlag(
            "GSS__history_query_limit",
            "2");

    // Not a format string: it holds no % placeholders. When run it calls formCallback at once with
    // a page-level activity object and the id survey_request, and stores setUpForm as
    // window['survey_request']; setUpForm takes a page, gets its child form and forwards the
    // form's submitend event to activity.onSubmit() and its error event to
    // activity.onSubmitError(). The page must define activity before the script runs, or the call
    // fails.
    injectedJsForChatSurvey =
        flags.stringFlag(
            "GSS__injected_js_for_chat_survey",
            "<script>(function formCallback(activity, requestId) {    var setUpForm = function(page) {        var form = page.getChild();        form.listen('submitend', function() { activity.onSubmit(); });        form.listen('error', function() { activity.onSubmitError(); });    };    window[requestId] = setUpForm;})(activity, 'survey_request');</script>");

    isSupportForumThreadEnabled =
        flags.booleanFlag(
            "GSS__is_support_forum_thread_enabled",
            true);

    // Listing events, updating the conversation and updating typing status each have their own
    // path key, all registered under /tools/feedback/mobile/.
    listChatConversationEventsPath =
        flags.stringFlag(
            "GSS__list_chat_conversation_events_path",
            "/tools/feedback/mobile/list-chat-conversation-events");

    maxMetricsCountPerRequest =
        flags.longFlag(
            "GSS__max_metrics_count_per_request",
            50L);

    metricsExpirationMillis =
        flags.longFlag(
            "GSS__metrics_expiration_millis",
            604800000L);

    // 300 seconds is 5 minutes.
    metricsReportingTaskStartDelaySeconds =
        flags.longFlag(
            "GSS__metrics_reporting_task_start_delay_seconds",
            300L);

    // 120 seconds is 2 minutes.
    minGcmHeartbeatPeriodSec =
        flags.longFlag(
            "GSS__min_gcm_heartbeat_period_sec",
            120L);

    minTimeThresholdForValidMetricReportingInChatQueueMs =
        flags.longFlag(
            "GSS__min_time_threshold_for_valid_metric_reporting_in_chat_queue_ms",
            2000L);

    // In seconds, so 20 means 20 s, while most request timeouts above are in milliseconds; mixing
    // the two would be off by a factor of 1000.
    networkTimeoutSeconds =
        flags.longFlag(
            "GSS__network_timeout_seconds",
            20L);

    // Registered with 5 articles per app; the retry count for clearing expired content below is 3.
    numberOfOfflineHelpArticlePerApp =
        flags.longFlag(
            "GSS__number_of_offline_help_article_per_app",
            5L);

    numberOfRetriesClearExpiredHelpContent =
        flags.longFlag(
            "GSS__number_of_retries_clear_expired_help_content",
            3L);

    // Both overall timeouts are 40 seconds, twice the 20 of networkTimeoutSeconds.
    oauthSupportContentOverallRequestTimeoutSeconds =
        flags.longFlag(
            "GSS__oauth_support_content_overall_request_timeout_seconds",
            40L);

    // 100000000 bytes is 100 MB in decimal units, about 95.4 MiB.
    offlineHelpContentMinimumFreeSpaceInBytes =
        flags.longFlag(
            "GSS__offline_help_content_minimum_free_space_in_bytes",
            100000000L);

    offlineHelpContentOverallRequestTimeoutSeconds =
        flags.longFlag(
            "GSS__offline_help_content_overall_request_timeout_seconds",
            40L);

    // 120000 bytes is 120 KB in decimal units; the key ends in _byte while its getter is named
    // getOfflineHelpContentSizeBytes.
    offlineHelpContentSizeByte =
        flags.longFlag(
            "GSS__offline_help_content_size_byte",
            120000L);

    offlinePrefetchRequestPath =
        flags.stringFlag(
            "GSS__offline_prefetch_request_path",
            "/tools/feedback/mobile/offline-prefetch");

    // In minutes, registered with 5.
    ongoingSessionLastStoppedMinutes =
        flags.longFlag(
            "GSS__ongoing_session_last_stopped_minutes",
            5L);

    // Both prefixes end with id=, so a package name appended with no separator completes them; the
    // first uses the market: scheme, the second HTTPS.
    playStoreAppDetailIntentPrefix =
        flags.stringFlag(
            "GSS__play_store_app_detail_intent_prefix",
            "market://details?id=");

    playStoreAppDetailWebPrefix =
        flags.stringFlag(
            "GSS__play_store_app_detail_web_prefix",
            "https://play.google.com/store/apps/details?id=");

    // In seconds: the long retry window starts at 518400 (6 days), the short one at 86400 (1 day),
    // and the repeat period is 2592000 (30 days); the retry maximum is 3.
    prefetchOfflineHelpContentLongRetryWindowStartInSeconds =
        flags.longFlag(
            "GSS__prefetch_offline_help_content_long_retry_window_start_in_seconds",
            518400L);

    prefetchOfflineHelpContentMaximumNumberOfRetries =
        flags.longFlag(
            "GSS__prefetch_offline_help_content_maximum_number_of_retries",
            3L);

    prefetchOfflineHelpContentRepeatPeriodInSeconds =
        flags.longFlag(
            "GSS__prefetch_offline_help_content_repeat_period_in_seconds",
            2592000L);

    prefetchOfflineHelpContentShortRetryWindowStartInSeconds =
        flags.longFlag(
            "GSS__prefetch_offline_help_content_short_retry_window_start_in_seconds",
            86400L);

    // Full absolute addresses, like the terms-of-service flag below, rather than paths to join to
    // baseUrl.
    privacyPolicyUrl =
        flags.stringFlag(
            "GSS__privacy_policy_url",
            "https://www.google.com/policies/privacy/");

    // 180000 ms is 3 minutes.
    realtimeSupportStatusRefreshIntervalMs =
        flags.longFlag(
            "GSS__realtime_support_status_refresh_interval_ms",
            180000L);

    realtimeSupportStatusRequestPath =
        flags.stringFlag(
            "GSS__realtime_support_status_request_path",
            "/tools/feedback/mobile/realtime-support-status-post");

    recommendationsRequestPathWithSuggestionsProto =
        flags.stringFlag(
            "GSS__recommendations_request_path_with_suggestions_proto",
            "/tools/feedback/mobile/help-suggestions");

    renderingApiBaseUrlOverride =
        flags.stringFlag(
            "GSS__rendering_api_base_url_override",
            "");

    renderingApiClickToCallFormName =
        flags.stringFlag(
            "GSS__rendering_api_click_to_call_form_name",
            "nghelp_c2c_contact_form");

    // A java.util.Formatter style template with two positional arguments: %1$s names a global
    // callback and %2$s names the object whose prefetchResults receives the results as a JSON
    // string. The callback does nothing unless js_obj exists and has a getChild function, so a
    // missing or malformed object is ignored.
    renderingApiSearchResultsJavascriptFormat =
        flags.stringFlag(
            "GSS__rendering_api_search_results_javascript_format",
            "<script>window['%1$s'] = function(js_obj) {  if (js_obj && typeof js_obj['getChild'] === 'function') {    %2$s.prefetchResults(JSON.stringify(js_obj.getChild().getResults()));  }}</script>");

    // Three positional arguments; filling it with B, P and Q through String.format gives
    // B/P/search?q=Q. The third goes straight after q=, so it must already be URL-encoded if it
    // can hold reserved characters.
    renderingApiSearchResultsUrlFormat =
        flags.stringFlag(
            "GSS__rendering_api_search_results_url_format",
            "%1$s/%2$s/search?q=%3$s");

    reportBatchedMetricsRequestPath =
        flags.stringFlag(
            "GSS__report_batched_metrics_request_path",
            "/tools/feedback/mobile/report-batched-metrics");

    requestChatTranscriptEmailPath =
        flags.stringFlag(
            "GSS__request_chat_transcript_email_path",
            "/tools/feedback/mobile/request-chat-transcript-email");

    requestChatTranscriptEmailRequestBackoffMultiplier =
        flags.doubleFlag(
            "GSS__request_chat_transcript_email_request_backoff_multiplier",
            0.5);

    // Transcript-email requests share the chat support request values, but each has its own key
    // and can be changed apart.
    requestChatTranscriptEmailRequestNumRetries =
        flags.longFlag(
            "GSS__request_chat_transcript_email_request_num_retries",
            1L);

    requestChatTranscriptEmailRequestTimeoutMs =
        flags.longFlag(
            "GSS__request_chat_transcript_email_request_timeout_ms",
            10000L);

    shouldClearHelpContentPeriodically =
        flags.booleanFlag(
            "GSS__should_clear_help_content_periodically",
            true);

    // 300 ms before the spinner shows and a 100 ms minimum display, per the key names.
    spinnerDelayBeforeShowMs =
        flags.longFlag(
            "GSS__spinner_delay_before_show_ms",
            300L);

    spinnerMinShowDurationMs =
        flags.longFlag(
            "GSS__spinner_min_show_duration_ms",
            100L);

    supportContentAuthenticatedPaths =
        flags.stringFlag(
            "GSS__support_content_authenticated_paths",
            "/apis/helpcentersurveys");

    supportDefaultUrl =
        flags.stringFlag(
            "GSS__support_default_url",
            "https://support.google.com");

    termsOfServiceUrl =
        flags.stringFlag(
            "GSS__terms_of_service_url",
            "https://www.google.com/policies/terms/");

    // One positional argument between the leading slash and /apis; filling it with P gives
    // /P/apis/rendermobile?v=1, with the v=1 query fixed in the template.
    unifiedRenderingApiPath =
        flags.stringFlag(
            "GSS__unified_rendering_api_path",
            "/%1$s/apis/rendermobile?v=1");

    updateChatConversationPath =
        flags.stringFlag(
            "GSS__update_chat_conversation_path",
            "/tools/feedback/mobile/update-chat-conversation");

    updateTypingStatusPath =
        flags.stringFlag(
            "GSS__update_typing_status_path",
            "/tools/feedback/mobile/update-typing-status");

    // Registered as false, the only boolean in this class not registered as true.
    useRelativeUrlForUnifiedRenderingApi =
        flags.booleanFlag(
            "GSS__use_relative_url_for_unified_rendering_api",
            false);

    // 30000 ms (30 s) after ready, against 10000 ms (10 s) for the plain update delay below.
    videoCallUpdateDelayAfterReadyMs =
        flags.longFlag(
            "GSS__video_call_update_delay_after_ready_ms",
            30000L);

    videoCallUpdateDelayMs =
        flags.longFlag(
            "GSS__video_call_update_delay_ms",
            10000L);

    // A single suffix that begins with a dot.
    whitelistedResourceUrlHostSuffixes =
        flags.stringFlag(
            "GSS__whitelisted_resource_url_host_suffixes",
            ".googlevideo.com");

    // The invitation screen's menu opens these two.
    faqUrl =
        flags.stringFlag(
            "GSS__faq_url",
            "https://support.google.com");

    // Registered with the same value as faqUrl and supportDefaultUrl, but each has its own key so
    // they can differ.
    helpCenterUrl =
        flags.stringFlag(
            "GSS__help_center_url",
            "https://support.google.com");

    // The chat status retry delay used when the stored retry mode is 0, and the retry cap.
    fastRetryDelayMs =
        flags.longFlag(
            "GSS__fast_retry_delay_ms",
            2000L);

    // fastRetryDelayMs above is registered with 2000 ms (2 s); this cap is registered with 3.
    maxStatusRetries =
        flags.longFlag(
            "GSS__max_status_retries",
            3L);
  }

  /**
   * Every getter below follows one pattern: call get() on the static flag, cast to the boxed type
   * matching the factory method used, then unbox; a null would throw NullPointerException and a
   * value of another type ClassCastException.
   */
  @Override
  public long getNetworkTimeoutSeconds() {
    return (Long) networkTimeoutSeconds.get();
  }

  @Override
  public long getNumberOfOfflineHelpArticlePerApp() {
    return (Long) numberOfOfflineHelpArticlePerApp.get();
  }

  @Override
  public long getNumberOfRetriesClearExpiredHelpContent() {
    return (Long) numberOfRetriesClearExpiredHelpContent.get();
  }

  @Override
  public long getOauthSupportContentOverallRequestTimeoutSeconds() {
    return (Long) oauthSupportContentOverallRequestTimeoutSeconds.get();
  }

  @Override
  public long getOfflineHelpContentMinimumFreeSpaceInBytes() {
    return (Long) offlineHelpContentMinimumFreeSpaceInBytes.get();
  }

  @Override
  public long getOfflineHelpContentOverallRequestTimeoutSeconds() {
    return (Long) offlineHelpContentOverallRequestTimeoutSeconds.get();
  }

  /**
   * Reads offlineHelpContentSizeByte; the getter's name ends in Bytes, the field's in Byte.
   */
  @Override
  public long getOfflineHelpContentSizeBytes() {
    return (Long) offlineHelpContentSizeByte.get();
  }

  @Override
  public long getOngoingSessionLastStoppedMinutes() {
    return (Long) ongoingSessionLastStoppedMinutes.get();
  }

  @Override
  public long getPrefetchOfflineHelpContentLongRetryWindowStartInSeconds() {
    return (Long) prefetchOfflineHelpContentLongRetryWindowStartInSeconds.get();
  }

  @Override
  public long getPrefetchOfflineHelpContentMaximumNumberOfRetries() {
    return (Long) prefetchOfflineHelpContentMaximumNumberOfRetries.get();
  }

  @Override
  public long getPrefetchOfflineHelpContentRepeatPeriodInSeconds() {
    return (Long) prefetchOfflineHelpContentRepeatPeriodInSeconds.get();
  }

  @Override
  public long getPrefetchOfflineHelpContentShortRetryWindowStartInSeconds() {
    return (Long) prefetchOfflineHelpContentShortRetryWindowStartInSeconds.get();
  }

  @Override
  public long getRealtimeSupportStatusRefreshIntervalMs() {
    return (Long) realtimeSupportStatusRefreshIntervalMs.get();
  }

  @Override
  public long getRequestChatTranscriptEmailRequestNumRetries() {
    return (Long) requestChatTranscriptEmailRequestNumRetries.get();
  }

  @Override
  public long getRequestChatTranscriptEmailRequestTimeoutMs() {
    return (Long) requestChatTranscriptEmailRequestTimeoutMs.get();
  }

  @Override
  public long getSpinnerDelayBeforeShowMs() {
    return (Long) spinnerDelayBeforeShowMs.get();
  }

  @Override
  public long getSpinnerMinShowDurationMs() {
    return (Long) spinnerMinShowDurationMs.get();
  }

  @Override
  public long getVideoCallUpdateDelayAfterReadyMs() {
    return (Long) videoCallUpdateDelayAfterReadyMs.get();
  }

  @Override
  public long getVideoCallUpdateDelayMs() {
    return (Long) videoCallUpdateDelayMs.get();
  }

  @Override
  public String getAllowedArticleBrowseUrlHosts() {
    return (String) allowedArticleBrowseUrlHosts.get();
  }

  @Override
  public String getAppPackageNamesNotInPlayStore() {
    // Returns the whole comma-joined list as one String; splitting it is left to the caller.
    return (String) appPackageNamesNotInPlayStore.get();
  }

  @Override
  public String getAutocompleteBaseUrl() {
    return (String) autocompleteBaseUrl.get();
  }

  @Override
  public String getBaseUrl() {
    return (String) baseUrl.get();
  }

  @Override
  public String getChatRequestPath() {
    return (String) chatRequestPath.get();
  }

  @Override
  public String getCustomFeedbackWhitelist() {
    return (String) customFeedbackWhitelist.get();
  }

  @Override
  public String getEscalationOptionsRequestPath() {
    return (String) escalationOptionsRequestPath.get();
  }

  /**
   * Registered through doubleFlag, so the Double cast matches; a flag registered through longFlag
   * would fail this cast with ClassCastException.
   */
  @Override
  public double getChatConversationRequestBackoffMultiplier() {
    return (Double) chatConversationRequestBackoffMultiplier.get();
  }

  @Override
  public String getUpdateChatConversationPath() {
    return (String) updateChatConversationPath.get();
  }

  @Override
  public String getUpdateTypingStatusPath() {
    return (String) updateTypingStatusPath.get();
  }

  @Override
  public String getWhitelistedResourceUrlHostSuffixes() {
    return (String) whitelistedResourceUrlHostSuffixes.get();
  }

  @Override
  public boolean isEnableMojoSearchResultsPrefetching() {
    return (Boolean) enableMojoSearchResultsPrefetching.get();
  }

  @Override
  public boolean isEnableRenderingApiSearchResultsPrefetching() {
    return (Boolean) enableRenderingApiSearchResultsPrefetching.get();
  }

  @Override
  public boolean isEnableSuggestionsPrefetching() {
    return (Boolean) enableSuggestionsPrefetching.get();
  }

  @Override
  public boolean isSupportForumThreadEnabled() {
    return (Boolean) isSupportForumThreadEnabled.get();
  }

  @Override
  public boolean shouldClearHelpContentPeriodically() {
    return (Boolean) shouldClearHelpContentPeriodically.get();
  }

  @Override
  public boolean isUseRelativeUrlForUnifiedRenderingApi() {
    return (Boolean) useRelativeUrlForUnifiedRenderingApi.get();
  }

  /**
   * Returns the string as registered; no parsing happens here.
   */
  @Override
  public String getExperimentOverrides() {
    return (String) experimentOverrides.get();
  }

  @Override
  public String getFlow() {
    return (String) flow.get();
  }

  @Override
  public String getGcmAuthorizedEntity() {
    return (String) gcmAuthorizedEntity.get();
  }

  @Override
  public String getGcmScope() {
    return (String) gcmScope.get();
  }

  /**
   * The field and this method share the name getBestActionModulePath; Java keeps fields and
   * methods in separate namespaces, so getBestActionModulePath.get() here reads the field.
   */
  @Override
  public String getBestActionModulePath() {
    return (String) getBestActionModulePath.get();
  }

  @Override
  public String getConfigurationsPath() {
    return (String) getConfigurationsPath.get();
  }

  @Override
  public String getQuerySuggestionsPath() {
    return (String) getQuerySuggestionsPath.get();
  }

  /**
   * Hands back the text 2 unchanged; no number parsing is done here.
   */
  @Override
  public String getHistoryQueryLimit() {
    return (String) historyQueryLimit.get();
  }

  /**
   * Returns the script text as registered; nothing here fills or checks it.
   */
  @Override
  public String getInjectedJsForChatSurvey() {
    return (String) injectedJsForChatSurvey.get();
  }

  @Override
  public String getListChatConversationEventsPath() {
    return (String) listChatConversationEventsPath.get();
  }

  @Override
  public String getOfflinePrefetchRequestPath() {
    return (String) offlinePrefetchRequestPath.get();
  }

  @Override
  public String getPlayStoreAppDetailIntentPrefix() {
    return (String) playStoreAppDetailIntentPrefix.get();
  }

  @Override
  public String getPlayStoreAppDetailWebPrefix() {
    // Returns the HTTPS prefix that ends in id=, ready for a package name to be appended.
    return (String) playStoreAppDetailWebPrefix.get();
  }

  @Override
  public String getPrivacyPolicyUrl() {
    return (String) privacyPolicyUrl.get();
  }

  @Override
  public String getRealtimeSupportStatusRequestPath() {
    return (String) realtimeSupportStatusRequestPath.get();
  }

  @Override
  public String getRecommendationsRequestPathWithSuggestionsProto() {
    return (String) recommendationsRequestPathWithSuggestionsProto.get();
  }

  @Override
  public String getRenderingApiBaseUrlOverride() {
    // Returns the override string unchanged; no comparison with baseUrl is done here.
    return (String) renderingApiBaseUrlOverride.get();
  }

  @Override
  public String getRenderingApiClickToCallFormName() {
    return (String) renderingApiClickToCallFormName.get();
  }

  @Override
  public String getRenderingApiSearchResultsJavascriptFormat() {
    // Returns the template unfilled; the caller supplies both positional arguments.
    return (String) renderingApiSearchResultsJavascriptFormat.get();
  }

  @Override
  public String getRenderingApiSearchResultsUrlFormat() {
    // Returns the unfilled template with its three placeholders.
    return (String) renderingApiSearchResultsUrlFormat.get();
  }

  @Override
  public String getReportBatchedMetricsRequestPath() {
    return (String) reportBatchedMetricsRequestPath.get();
  }

  @Override
  public String getRequestChatTranscriptEmailPath() {
    return (String) requestChatTranscriptEmailPath.get();
  }

  @Override
  public String getSupportContentAuthenticatedPaths() {
    return (String) supportContentAuthenticatedPaths.get();
  }

  @Override
  public String getSupportDefaultUrl() {
    return (String) supportDefaultUrl.get();
  }

  @Override
  public String getTermsOfServiceUrl() {
    return (String) termsOfServiceUrl.get();
  }

  @Override
  public String getUnifiedRenderingApiPath() {
    // Returns the template with its one placeholder unfilled.
    return (String) unifiedRenderingApiPath.get();
  }

  @Override
  public double getChatSupportRequestBackoffMultiplier() {
    return (Double) chatSupportRequestBackoffMultiplier.get();
  }

  @Override
  public double getChatTypingStatusRequestBackoffMultiplier() {
    return (Double) chatTypingStatusRequestBackoffMultiplier.get();
  }

  @Override
  public double getDefaultRequestBackoffMultiplier() {
    return (Double) defaultRequestBackoffMultiplier.get();
  }

  @Override
  public double getRequestChatTranscriptEmailRequestBackoffMultiplier() {
    return (Double) requestChatTranscriptEmailRequestBackoffMultiplier.get();
  }

  @Override
  public long getChatConversationMessageShortTimePeriodMs() {
    return (Long) chatConversationMessageShortTimePeriodMs.get();
  }

  @Override
  public long getChatConversationRequestNumRetries() {
    return (Long) chatConversationRequestNumRetries.get();
  }

  @Override
  public long getChatConversationRequestTimeoutMs() {
    return (Long) chatConversationRequestTimeoutMs.get();
  }

  @Override
  public long getChatSupportRequestNumRetries() {
    return (Long) chatSupportRequestNumRetries.get();
  }

  @Override
  public long getChatSupportRequestTimeoutMs() {
    return (Long) chatSupportRequestTimeoutMs.get();
  }

  /**
   * Distinct from getChatConversationRequestNumRetries, although both are registered with 3.
   */
  @Override
  public long getChatTotalNumRetries() {
    return (Long) chatTotalNumRetries.get();
  }

  @Override
  public long getChatTypingIndicatorHidingTimeThresholdMs() {
    return (Long) chatTypingIndicatorHidingTimeThresholdMs.get();
  }

  @Override
  public long getChatTypingIndicatorStoppedTypingTimeThresholdMs() {
    return (Long) chatTypingIndicatorStoppedTypingTimeThresholdMs.get();
  }

  @Override
  public long getChatTypingStatusRequestNumRetries() {
    return (Long) chatTypingStatusRequestNumRetries.get();
  }

  @Override
  public long getChatTypingStatusRequestTimeoutMs() {
    return (Long) chatTypingStatusRequestTimeoutMs.get();
  }

  @Override
  public long getClearExpiredHelpContentTaskWindowStartSecond() {
    // Seconds, not milliseconds: 432000 as registered is 5 days.
    return (Long) clearExpiredHelpContentTaskWindowStartSecond.get();
  }

  @Override
  public long getDefaultRequestNumRetries() {
    return (Long) defaultRequestNumRetries.get();
  }

  @Override
  public long getDefaultRequestTimeoutMs() {
    return (Long) defaultRequestTimeoutMs.get();
  }

  @Override
  public long getGcmTokenInitTimeoutInMsec() {
    return (Long) gcmTokenInitTimeoutInMsec.get();
  }

  /**
   * Method and field share the name getAsyncHelpPsdTimeoutMs, which Java allows; the registered
   * 5000 ms is 5 s.
   */
  @Override
  public long getAsyncHelpPsdTimeoutMs() {
    return (Long) getAsyncHelpPsdTimeoutMs.get();
  }

  @Override
  public long getHelpContentExpirationMillis() {
    // Milliseconds: 604800000 is 7 days; compare getClearExpiredHelpContentTaskWindowStartSecond,
    // which is in seconds.
    return (Long) helpContentExpirationMillis.get();
  }

  @Override
  public long getMaxMetricsCountPerRequest() {
    return (Long) maxMetricsCountPerRequest.get();
  }

  @Override
  public long getMetricsExpirationMillis() {
    return (Long) metricsExpirationMillis.get();
  }

  @Override
  public long getMetricsReportingTaskStartDelaySeconds() {
    return (Long) metricsReportingTaskStartDelaySeconds.get();
  }

  /**
   * Seconds: 120 as registered, i.e. 2 minutes.
   */
  @Override
  public long getMinGcmHeartbeatPeriodSec() {
    return (Long) minGcmHeartbeatPeriodSec.get();
  }

  @Override
  public long getMinTimeThresholdForValidMetricReportingInChatQueueMs() {
    return (Long) minTimeThresholdForValidMetricReportingInChatQueueMs.get();
  }

  @Override
  public String getFaqUrl() {
    return (String) faqUrl.get();
  }

  @Override
  public String getHelpCenterUrl() {
    return (String) helpCenterUrl.get();
  }

  @Override
  public long getFastRetryDelayMs() {
    // Milliseconds, per the key; 2000 as registered is 2 s.
    return (Long) fastRetryDelayMs.get();
  }

  @Override
  public long getMaxStatusRetries() {
    // A long registered with 3; compared with an int counter, the int is widened to long.
    return (Long) maxStatusRetries.get();
  }

  /**
   * No instance state; all values live in the static flags, so every instance reads the same ones.
   */
  public HelpGssConfigImpl() {}
}
