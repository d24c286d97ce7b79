package unnamed;

/**
 * Values for chat toolbar and search flags.
 */
public final class ChatToolbarSearchFlagValues implements ChatToolbarSearchFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag fixChatToolbarLandscapeMode;
  public static final Flag makeHelpResponseLineItemNotificationNotClickable;
  public static final Flag useSearchHelpString;

  static {
    // One builder serves all three keys, so the package string and builder chain match.
    FlagFactory builder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    // Each static final above needs exactly one assignment in this block or compilation fails.
    fixChatToolbarLandscapeMode = builder.booleanFlag("GSS__fix_chat_toolbar_landscape_mode", true);

    makeHelpResponseLineItemNotificationNotClickable =
        builder.booleanFlag("GSS__make_help_response_line_item_notification_not_clickable", true);

    useSearchHelpString = builder.booleanFlag("GSS__use_search_help_string", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isFixChatToolbarLandscapeMode() {
    // Throws if get() yields null or a non-Boolean.
    return (Boolean) fixChatToolbarLandscapeMode.get();
  }

  @Override
  public boolean isMakeHelpResponseLineItemNotificationNotClickable() {
    return (Boolean) makeHelpResponseLineItemNotificationNotClickable.get();
  }

  @Override
  public boolean isUseSearchHelpString() {
    return (Boolean) useSearchHelpString.get();
  }
}
