package unnamed;

/**
 * Wrapper for UseSearchHelpString &amp; FixChatToolbarLandscapeMode flags.
 */
public final class ChatToolbarSearchFlags
    implements Supplier<ChatToolbarSearchFlagSource> {

  public static final ChatToolbarSearchFlags instance = new ChatToolbarSearchFlags();

  private final Supplier<ChatToolbarSearchFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ChatToolbarSearchFlagValues()));

  public ChatToolbarSearchFlags() {}

  @Override
  public ChatToolbarSearchFlagSource get() {
    // Throws ClassCastException if flags.get() yields anything but a ChatToolbarSearchFlagSource.
    return (ChatToolbarSearchFlagSource) this.flags.get();
  }

  /**
   * Static shortcuts cover two of three flags; isMakeHelpResponseLineItemNotificationNotClickable
   * needs instance.get().
   */
  public static boolean isUseSearchHelpString() {
    return instance.get().isUseSearchHelpString();
  }

  public static boolean isFixChatToolbarLandscapeMode() {
    return instance.get().isFixChatToolbarLandscapeMode();
  }
}
