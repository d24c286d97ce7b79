package unnamed;

/**
 * Flag source for chat toolbar and search flags.
 */
public interface ChatToolbarSearchFlagSource {

  /**
   * Fix the chat toolbar in landscape mode.
   */
  boolean isFixChatToolbarLandscapeMode();

  /** Make {@code HelpResponseLineItem} non-clickable in notifications. */
  boolean isMakeHelpResponseLineItemNotificationNotClickable();

  /**
   * Whether to use the search help string.
   */
  boolean isUseSearchHelpString();
}
