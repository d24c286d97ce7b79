package unnamed;

/**
 * Values for chat toolbar and search flags.
 */
public final class ChatToolbarSearchFlagValues implements ChatToolbarSearchFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn fixChatToolbarLandscapeMode;
  public static final cdn makeHelpResponseLineItemNotificationNotClickable;
  public static final cdn useSearchHelpString;

  static {
    // One builder serves all three keys, so the package string and h/f chain match.
    cdr builder =
        new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // Each static final above needs exactly one assignment in this block or compilation fails.
    fixChatToolbarLandscapeMode = builder.d("GSS__fix_chat_toolbar_landscape_mode", true);

    makeHelpResponseLineItemNotificationNotClickable =
        builder.d("GSS__make_help_response_line_item_notification_not_clickable", true);

    useSearchHelpString = builder.d("GSS__use_search_help_string", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isFixChatToolbarLandscapeMode() {
    // Throws if b() yields null or a non-Boolean.
    return (Boolean) fixChatToolbarLandscapeMode.b();
  }

  @Override
  public boolean isMakeHelpResponseLineItemNotificationNotClickable() {
    return (Boolean) makeHelpResponseLineItemNotificationNotClickable.b();
  }

  @Override
  public boolean isUseSearchHelpString() {
    return (Boolean) useSearchHelpString.b();
  }
}
