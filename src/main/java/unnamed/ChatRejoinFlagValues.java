package unnamed;

/** Values for chat rejoin flags. */
public final class ChatRejoinFlagValues implements ChatRejoinFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag clearWasInChatOnEmptyBam;
  public static final Flag hideRejoinChatOnChatEnd;
  public static final Flag reportRejoinChatBamMetrics;
  public static final Flag sendCanRejoinChat;

  static {
    // All four keys share this builder, keeping the package string and builder chain identical.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    // Every static final above is assigned once here; a missing or repeated assignment fails
    // compilation.
    clearWasInChatOnEmptyBam = builder.booleanFlag("GSS__clear_was_in_chat_on_empty_bam", true);

    hideRejoinChatOnChatEnd = builder.booleanFlag("GSS__hide_rejoin_chat_on_chat_end", true);

    reportRejoinChatBamMetrics = builder.booleanFlag("GSS__report_rejoin_chat_bam_metrics", true);

    sendCanRejoinChat = builder.booleanFlag("GSS__send_can_rejoin_chat", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isClearWasInChatOnEmptyBam() {
    // Unboxing throws on a null from get().
    return (Boolean) clearWasInChatOnEmptyBam.get();
  }

  @Override
  public boolean isHideRejoinChatOnChatEnd() {
    return (Boolean) hideRejoinChatOnChatEnd.get();
  }

  @Override
  public boolean isReportRejoinChatBamMetrics() {
    return (Boolean) reportRejoinChatBamMetrics.get();
  }

  @Override
  public boolean isSendCanRejoinChat() {
    return (Boolean) sendCanRejoinChat.get();
  }
}
