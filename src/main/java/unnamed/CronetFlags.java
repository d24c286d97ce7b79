/*
 * Registers nineteen flags and serves them through CronetConfigApi: eleven strings (ten request
 * priorities plus a host list), three longs, one double and four booleans. All are created from
 * one FlagFactory in the static block at class load, so no getter runs before its field is set.
 * Each getter calls get() and casts to the boxed type that matches the factory method, so a flag's
 * kind and its getter's cast must change together.
 */
package unnamed;

/** Implementation of {@link CronetConfigApi} providing values from flags. */
public final class CronetFlags implements CronetConfigApi {

  public static final Flag autocompleteSuggestionsPriority;
  public static final Flag configurationsPriority;
  public static final Flag cronetBufferSizeBytes;
  public static final Flag cronetQuicHints;
  public static final Flag defaultCronetBackoffMultiplier;
  public static final Flag defaultCronetInitialRetryDelayMs;
  public static final Flag defaultCronetMaxNumAttempts;
  public static final Flag eagerLoadCronetEngineInChatService;
  public static final Flag eagerLoadCronetEngineInHelpActivity;
  public static final Flag cronetHttp2Enabled;
  public static final Flag cronetQuicEnabled;
  public static final Flag escalationOptionsPriority;
  public static final Flag bestActionModulePriority;
  public static final Flag listChatConversationEventsPriority;
  public static final Flag recommendationsPriority;
  public static final Flag requestChatTranscriptEmailPriority;
  public static final Flag unifiedRenderingApiPriority;
  public static final Flag updateChatConversationPriority;
  public static final Flag updateTypingStatusPriority;

  static {
    // The priority defaults split evenly. Configurations, escalation options, best action module,
    // recommendations and unified rendering get "highest", and the other five get "medium".
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    autocompleteSuggestionsPriority =
        flagsBuilder.stringFlag("GSS__autocomplete_suggestions_priority_cronet", "medium");
    configurationsPriority =
        flagsBuilder.stringFlag("GSS__configurations_priority_cronet", "highest");
    // 1024 bytes, that is 1 KiB, returned as a long with no range check.
    cronetBufferSizeBytes = flagsBuilder.longFlag("GSS__cronet_buffer_size_bytes", 1024L);
    // One comma-separated string of three hosts. getCronetQuicHints returns it unsplit, so
    // splitting and trimming are left to the caller.
    cronetQuicHints =
        flagsBuilder.stringFlag(
            "GSS__cronet_quic_hints", "google.com,sandbox.google.com,support.google.com");
    // Retry defaults are a multiplier of 2.0, an initial delay of 100 ms and at most 3 attempts.
    // If a caller multiplies the delay by the multiplier after each failed attempt, the waits
    // before attempts two and three are 100 ms and 200 ms.
    defaultCronetBackoffMultiplier =
        flagsBuilder.doubleFlag("GSS__default_cronet_backoff_multiplier", 2.0);
    defaultCronetInitialRetryDelayMs =
        flagsBuilder.longFlag("GSS__default_cronet_initial_retry_delay_ms", 100L);
    defaultCronetMaxNumAttempts =
        flagsBuilder.longFlag("GSS__default_cronet_max_num_attempts", 3L);
    // Both eager-load flags default to true, while the http2 and quic flags below default to
    // false.
    eagerLoadCronetEngineInChatService =
        flagsBuilder.booleanFlag("GSS__eager_load_cronet_engine_in_chat_service", true);
    eagerLoadCronetEngineInHelpActivity =
        flagsBuilder.booleanFlag("GSS__eager_load_cronet_engine_in_help_activity", true);
    cronetHttp2Enabled = flagsBuilder.booleanFlag("GSS__enable_cronet_http2", false);
    // While this flag is false by default, the hint list above is still returned by its own
    // getter; nothing in this class ties the two together.
    cronetQuicEnabled = flagsBuilder.booleanFlag("GSS__enable_cronet_quic", false);
    escalationOptionsPriority =
        flagsBuilder.stringFlag("GSS__escalation_options_priority_cronet", "highest");
    bestActionModulePriority =
        flagsBuilder.stringFlag("GSS__get_best_action_module_priority_cronet", "highest");
    listChatConversationEventsPriority =
        flagsBuilder.stringFlag("GSS__list_chat_conversation_events_priority_cronet", "medium");
    recommendationsPriority =
        flagsBuilder.stringFlag("GSS__recommendations_priority_cronet", "highest");
    requestChatTranscriptEmailPriority =
        flagsBuilder.stringFlag("GSS__request_chat_transcript_email_priority_cronet", "medium");
    unifiedRenderingApiPriority =
        flagsBuilder.stringFlag("GSS__unified_rendering_api_priority_cronet", "highest");
    updateChatConversationPriority =
        flagsBuilder.stringFlag("GSS__update_chat_conversation_priority_cronet", "medium");
    updateTypingStatusPriority =
        flagsBuilder.stringFlag("GSS__update_typing_status_priority_cronet", "medium");
  }

  @Override
  public double getDefaultCronetBackoffMultiplier() {
    return (Double) defaultCronetBackoffMultiplier.get();
  }

  @Override
  public long getCronetBufferSizeBytes() {
    return (Long) cronetBufferSizeBytes.get();
  }

  @Override
  public long getDefaultCronetInitialRetryDelayMs() {
    return (Long) defaultCronetInitialRetryDelayMs.get();
  }

  @Override
  public long getDefaultCronetMaxNumAttempts() {
    return (Long) defaultCronetMaxNumAttempts.get();
  }

  /**
   * The priority getters return the flag string cast to String, with no check against a set of
   * names, so any value the flag yields reaches callers unchanged.
   */
  @Override
  public String getAutocompleteSuggestionsPriority() {
    return (String) autocompleteSuggestionsPriority.get();
  }

  @Override
  public String getConfigurationsPriority() {
    return (String) configurationsPriority.get();
  }

  @Override
  public String getCronetQuicHints() {
    return (String) cronetQuicHints.get();
  }

  @Override
  public String getEscalationOptionsPriority() {
    return (String) escalationOptionsPriority.get();
  }

  @Override
  public String getBestActionModulePriority() {
    return (String) bestActionModulePriority.get();
  }

  @Override
  public String getListChatConversationEventsPriority() {
    return (String) listChatConversationEventsPriority.get();
  }

  @Override
  public String getRecommendationsPriority() {
    return (String) recommendationsPriority.get();
  }

  @Override
  public String getRequestChatTranscriptEmailPriority() {
    return (String) requestChatTranscriptEmailPriority.get();
  }

  @Override
  public String getUnifiedRenderingApiPriority() {
    return (String) unifiedRenderingApiPriority.get();
  }

  /**
   * CronetConfigHolder.getChatUpdatePriority is the one static shortcut into this class. Every
   * other getter is reached through the holder's get().
   */
  @Override
  public String getUpdateChatConversationPriority() {
    return (String) updateChatConversationPriority.get();
  }

  @Override
  public String getUpdateTypingStatusPriority() {
    return (String) updateTypingStatusPriority.get();
  }

  @Override
  public boolean isEagerLoadCronetEngineInChatService() {
    return (Boolean) eagerLoadCronetEngineInChatService.get();
  }

  @Override
  public boolean isEagerLoadCronetEngineInHelpActivity() {
    return (Boolean) eagerLoadCronetEngineInHelpActivity.get();
  }

  @Override
  public boolean isCronetHttp2Enabled() {
    return (Boolean) cronetHttp2Enabled.get();
  }

  @Override
  public boolean isCronetQuicEnabled() {
    return (Boolean) cronetQuicEnabled.get();
  }
}
