/*
 * Answers the two ContentFlags queries from flags made by a static FlagFactory. Three further keys
 * are created in separate static blocks whose results are not stored, all run in source order
 * after FACTORY.
 */
package unnamed;

public final class ContentFlagsImpl implements ContentFlags {
  /**
   * Must precede every static block and field, since Java runs them top to bottom and they all
   * call it.
   */
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
  static {
    FACTORY.booleanFlag("GSS__background_open_helprtc_activity_on_notification", true);
    FACTORY.booleanFlag("GSS__cache_and_read_help_content_considering_theme", true);
  }
  public static final Flag injectCorrectChatSurveyJavascript =
    FACTORY.booleanFlag("GSS__inject_correct_chat_survey_javascript", true);
  static {
    FACTORY.booleanFlag("GSS__pass_extra_open_to_contact_option_to_ocarina", true);
  }
  public static final Flag saveAndRestoreChatMessageInputText =
    FACTORY.booleanFlag("GSS__save_and_restore_chat_message_input_text", true);
  static {
    FACTORY.booleanFlag("GSS__use_smart_journey_js_bridge", true);
  }

  public ContentFlagsImpl() {}

  @Override
  public boolean isInjectCorrectChatSurveyJavascript() {
    // Unboxing cast: the flag value must be a non-null Boolean or this throws.
    return (boolean) injectCorrectChatSurveyJavascript.get();
  }

  @Override
  public boolean isSaveAndRestoreChatMessageInputText() {
    return (boolean) saveAndRestoreChatMessageInputText.get();
  }
}
