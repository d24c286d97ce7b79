package unnamed;

/** Values for send icon flags. */
public final class UpdateChatSendIconFlagValues implements UpdateChatSendIconFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn updateChatSendMessageIcon =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__update_chat_send_message_icon", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isUpdateChatSendMessageIcon() {
    // Throws NullPointerException on a null from b(), ClassCastException on a non-Boolean.
    return (Boolean) updateChatSendMessageIcon.b();
  }
}
