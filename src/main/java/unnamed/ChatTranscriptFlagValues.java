package unnamed;

/** Values for chat transcript flags. */
public final class ChatTranscriptFlagValues implements ChatTranscriptFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag setChatTranscriptMessagesNonClickable =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__set_chat_transcript_messages_non_clickable", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isSetChatTranscriptMessagesNonClickable() {
    // Unboxing throws NullPointerException on a null from get(); a non-Boolean throws
    // ClassCastException.
    return (Boolean) setChatTranscriptMessagesNonClickable.get();
  }
}
