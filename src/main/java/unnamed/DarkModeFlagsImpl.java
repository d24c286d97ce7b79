/*
 * Answers DarkModeFlagsApi's one query from a single boolean flag built by a static FlagFactory;
 * the getter rereads the Flag on every call.
 */
package unnamed;

public final class DarkModeFlagsImpl implements DarkModeFlagsApi {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
  public static final Flag updateWebviewBackgroundColorForDarkMode =
    FACTORY.booleanFlag("GSS__update_webview_background_color_for_dark_mode", true);

  public DarkModeFlagsImpl() {}

  @Override
  public boolean isWebViewBackgroundColorUpdateEnabled() {
    // Unboxing cast: a null flag value would throw NullPointerException.
    return (boolean) updateWebviewBackgroundColorForDarkMode.get();
  }
}
