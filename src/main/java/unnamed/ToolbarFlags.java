/*
 * Registers three boolean flags, all defaulting to true, and serves them through ToolbarFlagsApi.
 * A single FlagFactory in the static block creates them when the class loads, and each getter
 * unboxes get() on its own flag.
 */
package unnamed;

/** Implementation of {@link ToolbarFlagsApi} providing values from flags. */
public final class ToolbarFlags implements ToolbarFlagsApi {

  public static final Flag doNotResetToolbarScrollFlagsOnHelpActionClick;
  public static final Flag fixChatPersistenceUtilNpe;
  public static final Flag fixOpenToSearchResultsBackButton;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    doNotResetToolbarScrollFlagsOnHelpActionClick =
        flagsBuilder.booleanFlag(
            "GSS__do_not_reset_toolbar_scroll_flags_on_help_action_click", true);
    fixChatPersistenceUtilNpe =
        flagsBuilder.booleanFlag("GSS__fix_chat_persistence_util_npe", true);
    // ToolbarFlagsHolder.isOpenToSearchResultsBackButtonFixEnabled reads this flag.
    fixOpenToSearchResultsBackButton =
        flagsBuilder.booleanFlag("GSS__fix_open_to_search_results_back_button", true);
  }

  @Override
  public boolean isDoNotResetToolbarScrollFlagsOnHelpActionClick() {
    return (Boolean) doNotResetToolbarScrollFlagsOnHelpActionClick.get();
  }

  @Override
  public boolean isFixChatPersistenceUtilNpe() {
    return (Boolean) fixChatPersistenceUtilNpe.get();
  }

  @Override
  public boolean isFixOpenToSearchResultsBackButton() {
    return (Boolean) fixOpenToSearchResultsBackButton.get();
  }
}
