/*
 * The Cronet settings read when building requests: retry backoff numbers, buffer size and QUIC
 * hints, a priority string per kind of request, and switches for HTTP/2, QUIC and eager engine
 * loading.
 */
package unnamed;

/** The Cronet request settings, one getter per flag; CronetFlags reads each from its flag. */
public interface CronetConfigApi {

    double getDefaultCronetBackoffMultiplier();

    long getCronetBufferSizeBytes();

    long getDefaultCronetInitialRetryDelayMs();

    long getDefaultCronetMaxNumAttempts();

    /**
     * Each priority getter returns the priority of one kind of request as a string.
     */
    String getAutocompleteSuggestionsPriority();

    String getConfigurationsPriority();

    String getCronetQuicHints();

    String getEscalationOptionsPriority();

    String getBestActionModulePriority();

    String getListChatConversationEventsPriority();

    String getRecommendationsPriority();

    String getRequestChatTranscriptEmailPriority();

    String getUnifiedRenderingApiPriority();

    String getUpdateChatConversationPriority();

    String getUpdateTypingStatusPriority();

    /**
     * The two eager-load switches are separate, one for the chat service and one for the help
     * activity.
     */
    boolean isEagerLoadCronetEngineInChatService();

    boolean isEagerLoadCronetEngineInHelpActivity();

    boolean isCronetHttp2Enabled();

    boolean isCronetQuicEnabled();
}
