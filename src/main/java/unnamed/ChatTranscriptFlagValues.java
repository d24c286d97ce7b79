package unnamed;

/** Values for chat transcript flags. */
public final class ChatTranscriptFlagValues implements ChatTranscriptFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn setChatTranscriptMessagesNonClickable =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__set_chat_transcript_messages_non_clickable", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isSetChatTranscriptMessagesNonClickable() {
    // Unboxing throws NullPointerException on a null from b(); a non-Boolean throws
    // ClassCastException.
    return (Boolean) setChatTranscriptMessagesNonClickable.b();
  }
}
