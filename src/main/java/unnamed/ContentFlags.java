/*
 * Declares two boolean queries answered by ContentFlagsImpl and served through
 * ContentFlagsProvider.
 */
package unnamed;

public interface ContentFlags {
  boolean isInjectCorrectChatSurveyJavascript();
  boolean isSaveAndRestoreChatMessageInputText();
}
