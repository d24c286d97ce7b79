package unnamed;

/** Interface for accessing Chat Survey flags. */
public interface ChatSurveyFlagsApi {

  /** Returns {@code true} if the correct chat survey JavaScript is injected. */
  boolean isInjectCorrectChatSurveyJavascript();

  /** Returns {@code true} if the chat message input text is saved and restored. */
  boolean isSaveAndRestoreChatMessageInput();
}
