/*
 * Answers the three ToolbarFlagsApi queries from flags made by a static FlagFactory; two more keys
 * are created in static blocks at class load and not stored. All five are created with true, and
 * each getter rereads its Flag on every call.
 */
package unnamed;

public final class ToolbarFlagsImpl implements ToolbarFlagsApi {
  /**
   * First in source order because Java runs the static initializers below it top to bottom and
   * each one needs it.
   */
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
  public static final Flag doNotResetToolbarScrollFlags =
    FACTORY.booleanFlag("GSS__do_not_reset_toolbar_scroll_flags_on_help_action_click", true);
  public static final Flag fixChatPersistenceUtilNpe =
    FACTORY.booleanFlag("GSS__fix_chat_persistence_util_npe", true);
  static {
    FACTORY.booleanFlag("GSS__fix_cronet_no_data_npe", true);
  }
  public static final Flag fixOpenToSearchResultsBackButton =
    FACTORY.booleanFlag("GSS__fix_open_to_search_results_back_button", true);
  static {
    FACTORY.booleanFlag("GSS__make_setting_action_dialog_scrollable", true);
  }

  public ToolbarFlagsImpl() {}

  @Override
  public boolean isDoNotResetToolbarScrollFlagsOnHelpActionClick() {
    // Unboxing cast: a null value would throw NullPointerException.
    return (boolean) doNotResetToolbarScrollFlags.get();
  }

  @Override
  public boolean isFixChatPersistenceUtilNpe() {
    return (boolean) fixChatPersistenceUtilNpe.get();
  }

  @Override
  public boolean isFixOpenToSearchResultsBackButton() {
    return (boolean) fixOpenToSearchResultsBackButton.get();
  }
}
