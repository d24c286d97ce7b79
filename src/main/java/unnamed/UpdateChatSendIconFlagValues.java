package unnamed;

/** Values for send icon flags. */
public final class UpdateChatSendIconFlagValues implements UpdateChatSendIconFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag updateChatSendMessageIcon =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__update_chat_send_message_icon", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isUpdateChatSendMessageIcon() {
    // Throws NullPointerException on a null from get(), ClassCastException on a non-Boolean.
    return (Boolean) updateChatSendMessageIcon.get();
  }
}
