package unnamed;

/**
 * Wrapper for UseSearchHelpString &amp; FixChatToolbarLandscapeMode flags.
 */
public final class ChatToolbarSearchFlags
    implements cog {

  public static final ChatToolbarSearchFlags instance = new ChatToolbarSearchFlags();

  private final cog flags =
      bwl.M(bwl.O(new ChatToolbarSearchFlagValues()));

  public ChatToolbarSearchFlags() {}

  @Override
  public ChatToolbarSearchFlagSource b() {
    // Throws ClassCastException if flags.b() yields anything but a ChatToolbarSearchFlagSource.
    return (ChatToolbarSearchFlagSource) this.flags.b();
  }

  /**
   * Static shortcuts cover two of three flags; isMakeHelpResponseLineItemNotificationNotClickable
   * needs instance.b().
   */
  public static boolean isUseSearchHelpString() {
    return instance.b().isUseSearchHelpString();
  }

  public static boolean isFixChatToolbarLandscapeMode() {
    return instance.b().isFixChatToolbarLandscapeMode();
  }
}
