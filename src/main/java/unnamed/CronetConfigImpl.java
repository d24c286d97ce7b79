/*
 * Supplies network settings for CronetConfig from flags built by one static FlagFactory:
 * per-request priority strings, retry values, a buffer size, QUIC host hints, and protocol and
 * eager-load switches. Each getter fetches its Flag on every call and casts the result to its
 * return type, so the stored boxed type must match (Boolean, Long, Double or String) or the cast
 * throws. Keys created only in the static blocks are built at class load but have no field or
 * getter here.
 */
package unnamed;

public final class CronetConfigImpl implements CronetConfig {
  /**
   * Built with FlagOptions.defaults() rather than a FlagsContext. It is declared first because all
   * later initializers, run in source order, call it.
   */
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withOptions(FlagOptions.defaults()).build();
  static {
    FACTORY.stringFlag("GSS__auto_decline_screenshare_priority_cronet", "medium");
  }
  /**
   * Priority strings are created with highest for configurations, escalation options,
   * recommendations and unified rendering API, and with medium for the other four stored ones.
   * None is validated here.
   */
  public static final Flag autocompleteSuggestionsPriority =
    FACTORY.stringFlag("GSS__autocomplete_suggestions_priority_cronet", "medium");
  public static final Flag configurationsPriority =
    FACTORY.stringFlag("GSS__configurations_priority_cronet", "highest");
  /**
   * Created with 1024; getBufferSizeBytes returns it as a long.
   */
  public static final Flag bufferSizeBytes =
    FACTORY.longFlag("GSS__cronet_buffer_size_bytes", 1024);
  /**
   * One comma-separated list of three host names, returned as a single unsplit string. Nothing
   * here ties it to isCronetQuicEnabled, whose flag is created with false.
   */
  public static final Flag quicHints =
    FACTORY.stringFlag("GSS__cronet_quic_hints", "google.com,sandbox.google.com,support.google.com");
  /**
   * The three retry values are created with 2.0, 100 and 3 and returned by separate getters; this
   * class does not combine them.
   */
  public static final Flag defaultBackoffMultiplier =
    FACTORY.doubleFlag("GSS__default_cronet_backoff_multiplier", 2.0);
  public static final Flag defaultInitialRetryDelayMs =
    FACTORY.longFlag("GSS__default_cronet_initial_retry_delay_ms", 100);
  public static final Flag defaultMaxNumAttempts =
    FACTORY.longFlag("GSS__default_cronet_max_num_attempts", 3);
  /**
   * Two independent eager-load switches, one per site named in their keys, both created with true.
   */
  public static final Flag eagerLoadCronetEngineInChatService =
    FACTORY.booleanFlag("GSS__eager_load_cronet_engine_in_chat_service", true);
  public static final Flag eagerLoadCronetEngineInHelpActivity =
    FACTORY.booleanFlag("GSS__eager_load_cronet_engine_in_help_activity", true);
  static {
    FACTORY.booleanFlag("GSS__enable_auto_decline_screenshare_cronet", true);
    FACTORY.booleanFlag("GSS__enable_autocomplete_suggestions_cronet", true);
    FACTORY.booleanFlag("GSS__enable_configurations_cronet", true);
  }
  /**
   * The HTTP/2 and QUIC switches are both created with false, while every other boolean key in
   * this class is created with true.
   */
  public static final Flag cronetHttp2Enabled =
    FACTORY.booleanFlag("GSS__enable_cronet_http2", false);
  public static final Flag cronetQuicEnabled =
    FACTORY.booleanFlag("GSS__enable_cronet_quic", false);
  static {
    FACTORY.booleanFlag("GSS__enable_escalation_options_cronet", true);
    FACTORY.booleanFlag("GSS__enable_list_chat_conversation_events_cronet", true);
    FACTORY.booleanFlag("GSS__enable_recommendations_cronet", true);
    FACTORY.booleanFlag("GSS__enable_unified_rendering_api_request_cronet", true);
    FACTORY.booleanFlag("GSS__enable_update_chat_conversation_cronet", true);
    FACTORY.booleanFlag("GSS__enable_update_typing_status_cronet", true);
  }
  public static final Flag escalationOptionsPriority =
    FACTORY.stringFlag("GSS__escalation_options_priority_cronet", "highest");
  static {
    FACTORY.booleanFlag("GSS__initialize_cronet_engine", true);
  }
  public static final Flag listChatConversationEventsPriority =
    FACTORY.stringFlag("GSS__list_chat_conversation_events_priority_cronet", "medium");
  public static final Flag recommendationsPriority =
    FACTORY.stringFlag("GSS__recommendations_priority_cronet", "highest");
  public static final Flag requestChatTranscriptEmailPriority =
    FACTORY.stringFlag("GSS__request_chat_transcript_email_priority_cronet", "medium");
  public static final Flag unifiedRenderingApiPriority =
    FACTORY.stringFlag("GSS__unified_rendering_api_priority_cronet", "highest");
  public static final Flag updateChatConversationPriority =
    FACTORY.stringFlag("GSS__update_chat_conversation_priority_cronet", "medium");
  public static final Flag updateTypingStatusPriority =
    FACTORY.stringFlag("GSS__update_typing_status_priority_cronet", "medium");

  public CronetConfigImpl() {}

  @Override
  public double getDefaultBackoffMultiplier() {
    // The cast requires a Double; a Float or Integer value would throw ClassCastException.
    return (double) defaultBackoffMultiplier.get();
  }

  @Override
  public long getBufferSizeBytes() {
    // Casting to long unboxes a Long; any other boxed type throws ClassCastException.
    return (long) bufferSizeBytes.get();
  }

  @Override
  public long getDefaultInitialRetryDelayMs() {
    return (long) defaultInitialRetryDelayMs.get();
  }

  @Override
  public long getDefaultMaxNumAttempts() {
    return (long) defaultMaxNumAttempts.get();
  }

  @Override
  public String getAutocompleteSuggestionsPriority() {
    // Returned exactly as stored, so a null value passes straight to the caller.
    return (String) autocompleteSuggestionsPriority.get();
  }

  @Override
  public String getConfigurationsPriority() {
    return (String) configurationsPriority.get();
  }

  @Override
  public String getQuicHints() {
    return (String) quicHints.get();
  }

  @Override
  public String getEscalationOptionsPriority() {
    return (String) escalationOptionsPriority.get();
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
    return (boolean) eagerLoadCronetEngineInChatService.get();
  }

  @Override
  public boolean isEagerLoadCronetEngineInHelpActivity() {
    return (boolean) eagerLoadCronetEngineInHelpActivity.get();
  }

  @Override
  public boolean isCronetHttp2Enabled() {
    return (boolean) cronetHttp2Enabled.get();
  }

  @Override
  public boolean isCronetQuicEnabled() {
    return (boolean) cronetQuicEnabled.get();
  }
}
