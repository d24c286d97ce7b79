package unnamed;

/** Interface for accessing toolbar flags. */
public interface ToolbarFlagsApi {

  /** Returns {@code true} if toolbar scroll flags are kept when a help action is clicked. */
  boolean isDoNotResetToolbarScrollFlagsOnHelpActionClick();

  /** Returns {@code true} if the chat persistence NPE fix is enabled. */
  boolean isFixChatPersistenceUtilNpe();

  /** Returns {@code true} if the back button fix for opening to search results is enabled. */
  boolean isFixOpenToSearchResultsBackButton();
}
