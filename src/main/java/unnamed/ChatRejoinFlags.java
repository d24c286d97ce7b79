package unnamed;

/** Access to ChatRejoin flags. */
public final class ChatRejoinFlags implements Supplier<ChatRejoinFlagSource> {

  public static final ChatRejoinFlags instance = new ChatRejoinFlags();

  private final Supplier<ChatRejoinFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ChatRejoinFlagValues()));

  public ChatRejoinFlags() {}

  @Override
  public ChatRejoinFlagSource get() {
    // Throws ClassCastException unless flags.get() yields a ChatRejoinFlagSource.
    return (ChatRejoinFlagSource) this.flags.get();
  }

  /**
   * Static shortcuts cover three flags; isSendCanRejoinChat needs instance.get().
   */
  public static boolean isClearWasInChatOnEmptyBam() {
    return instance.get().isClearWasInChatOnEmptyBam();
  }

  public static boolean isHideRejoinChatOnChatEnd() {
    return instance.get().isHideRejoinChatOnChatEnd();
  }

  public static boolean isReportRejoinChatBamMetrics() {
    return instance.get().isReportRejoinChatBamMetrics();
  }
}
