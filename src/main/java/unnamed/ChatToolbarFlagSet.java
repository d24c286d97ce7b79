/*
 * Declares three boolean checks answered by ChatToolbarFlagSetImpl and read through
 * ChatToolbarFlags.
 */
package unnamed;

/**
 * Interface for {@code ChatToolbarFlagSetImpl}.
 */
public interface ChatToolbarFlagSet {
  public boolean isFixChatToolbarLandscapeModeEnabled();
  public boolean isMakeHelpResponseLineItemNotificationNotClickableEnabled();
  public boolean isUseSearchHelpStringEnabled();
}
