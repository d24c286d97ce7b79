package unnamed;

/** Access to ChatRejoin flags. */
public final class ChatRejoinFlags implements cog {

  public static final ChatRejoinFlags instance = new ChatRejoinFlags();

  private final cog flags =
      bwl.M(bwl.O(new ChatRejoinFlagValues()));

  public ChatRejoinFlags() {}

  @Override
  public ChatRejoinFlagSource b() {
    // Throws ClassCastException unless flags.b() yields a ChatRejoinFlagSource.
    return (ChatRejoinFlagSource) this.flags.b();
  }

  /**
   * Static shortcuts cover three flags; isSendCanRejoinChat needs instance.b().
   */
  public static boolean isClearWasInChatOnEmptyBam() {
    return instance.b().isClearWasInChatOnEmptyBam();
  }

  public static boolean isHideRejoinChatOnChatEnd() {
    return instance.b().isHideRejoinChatOnChatEnd();
  }

  public static boolean isReportRejoinChatBamMetrics() {
    return instance.b().isReportRejoinChatBamMetrics();
  }
}
