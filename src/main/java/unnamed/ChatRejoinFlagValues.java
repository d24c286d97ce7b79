package unnamed;

/** Values for chat rejoin flags. */
public final class ChatRejoinFlagValues implements ChatRejoinFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn clearWasInChatOnEmptyBam;
  public static final cdn hideRejoinChatOnChatEnd;
  public static final cdn reportRejoinChatBamMetrics;
  public static final cdn sendCanRejoinChat;

  static {
    // All four keys share this builder, keeping the package string and h/f chain identical.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // Every static final above is assigned once here; a missing or repeated assignment fails
    // compilation.
    clearWasInChatOnEmptyBam = builder.d("GSS__clear_was_in_chat_on_empty_bam", true);

    hideRejoinChatOnChatEnd = builder.d("GSS__hide_rejoin_chat_on_chat_end", true);

    reportRejoinChatBamMetrics = builder.d("GSS__report_rejoin_chat_bam_metrics", true);

    sendCanRejoinChat = builder.d("GSS__send_can_rejoin_chat", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isClearWasInChatOnEmptyBam() {
    // Unboxing throws on a null from b().
    return (Boolean) clearWasInChatOnEmptyBam.b();
  }

  @Override
  public boolean isHideRejoinChatOnChatEnd() {
    return (Boolean) hideRejoinChatOnChatEnd.b();
  }

  @Override
  public boolean isReportRejoinChatBamMetrics() {
    return (Boolean) reportRejoinChatBamMetrics.b();
  }

  @Override
  public boolean isSendCanRejoinChat() {
    return (Boolean) sendCanRejoinChat.b();
  }
}
