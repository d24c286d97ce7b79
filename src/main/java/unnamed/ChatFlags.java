package unnamed;

/**
 * Flags for chat.
 */
public interface ChatFlags {

  /**
   * Milliseconds. The default set in ChatFlagsImpl is 3000, which is 3 seconds.
   */
  long getIgnoreChatQueueStatusTimeoutMs();

  boolean isCancelChatPollingAfterGcmReceived();

  boolean isEnableIgnoreChatQueueStatus();

  boolean isCbfChatEnabled();

  boolean isUseMostRecentChatVersionForPolling();
}
