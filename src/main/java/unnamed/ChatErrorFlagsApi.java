package unnamed;

/** Interface for accessing Chat errors flags. */
public interface ChatErrorFlagsApi {

  /** Returns {@code true} if a chat error is raised after the queue. */
  boolean isChatErrorAfterQueueEnabled();

  /** Returns {@code true} if the conversation list is processed after joining. */
  boolean isProcessListConversationAfterJoin();
}
