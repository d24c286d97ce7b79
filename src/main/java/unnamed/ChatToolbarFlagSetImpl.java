/*
 * Creates three boolean flags from one FlagFactory during static initialization and backs each
 * ChatToolbarFlagSet method with one of them. Initialization runs no later than ChatToolbarFlags
 * constructing its Impl, and the static fields are set before any accessor can run.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ChatToolbarFlags}.
 */
public final class ChatToolbarFlagSetImpl implements ChatToolbarFlagSet {
  public static final Flag<Boolean> fixChatToolbarLandscapeMode;
  public static final Flag<Boolean> makeHelpResponseLineItemNotificationNotClickable;
  public static final Flag<Boolean> useSearchHelpString;
  @Override
  public final boolean isFixChatToolbarLandscapeModeEnabled() {
    return (boolean) fixChatToolbarLandscapeMode.get();
  }
  @Override
  public final boolean isMakeHelpResponseLineItemNotificationNotClickableEnabled() {
    // ChatToolbarFlags offers no static shortcut for this check; callers reach it through
    // instance.get().
    return (boolean) makeHelpResponseLineItemNotificationNotClickable.get();
  }
  @Override
  public final boolean isUseSearchHelpStringEnabled() {
    return (boolean) useSearchHelpString.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    fixChatToolbarLandscapeMode = config.createFlag("GSS__fix_chat_toolbar_landscape_mode", true);
    makeHelpResponseLineItemNotificationNotClickable = config.createFlag("GSS__make_help_response_line_item_notification_not_clickable", true);
    useSearchHelpString = config.createFlag("GSS__use_search_help_string", true);
  }
}
