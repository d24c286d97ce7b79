package unnamed;

/**
 * Flags for chat.
 */
public interface ChatFlags {

  /** The group the chat flags belong to. */
  FlagRegistry registry = new FlagRegistry("com.google.android.apps.helprtc");

  /**
   * Milliseconds. The default set in ChatFlagsImpl is 3000, which is 3 seconds.
   */
  long getIgnoreChatQueueStatusTimeoutMs();

  boolean isCancelChatPollingAfterGcmReceived();

  boolean isEnableIgnoreChatQueueStatus();

  boolean isCbfChatEnabled();

  boolean isUseMostRecentChatVersionForPolling();
}
