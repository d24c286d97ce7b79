package unnamed;

/** Flag source for chat rejoin flags. */
public interface ChatRejoinFlagSource {

  /** Whether to clear the was-in-chat state on an empty BAM. */
  boolean isClearWasInChatOnEmptyBam();

  /** Whether to hide the rejoin chat option when the chat ends. */
  boolean isHideRejoinChatOnChatEnd();

  /** Whether to report metrics for the rejoin chat BAM. */
  boolean isReportRejoinChatBamMetrics();

  /** Whether to send whether the chat can be rejoined. */
  boolean isSendCanRejoinChat();
}
