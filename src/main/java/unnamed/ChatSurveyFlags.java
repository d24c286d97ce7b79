/*
 * Registers two boolean flags, both defaulting to true, and serves them through
 * ChatSurveyFlagsApi. A single FlagFactory built in the static block creates both at class load,
 * and each getter unboxes get() on its flag. ChatSurveyFlagsHolder.isChatInputRestoreEnabled is
 * the only static route to either.
 */
package unnamed;

/** Implementation of {@link ChatSurveyFlagsApi} providing values from flags. */
public final class ChatSurveyFlags implements ChatSurveyFlagsApi {

  public static final Flag injectCorrectChatSurveyJavascript;
  public static final Flag saveAndRestoreChatMessageInput;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    injectCorrectChatSurveyJavascript =
        flagsBuilder.booleanFlag("GSS__inject_correct_chat_survey_javascript", true);
    saveAndRestoreChatMessageInput =
        flagsBuilder.booleanFlag("GSS__save_and_restore_chat_message_input_text", true);
  }

  @Override
  public boolean isInjectCorrectChatSurveyJavascript() {
    return (Boolean) injectCorrectChatSurveyJavascript.get();
  }

  @Override
  public boolean isSaveAndRestoreChatMessageInput() {
    return (Boolean) saveAndRestoreChatMessageInput.get();
  }
}
