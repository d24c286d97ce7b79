/*
 * Serves one boolean flag, default true, through DarkModeFlagsApi. The Flag field is built once at
 * class load, and each getter call unboxes its get() result.
 */
package unnamed;

/** Implementation of {@link DarkModeFlagsApi} providing values from flags. */
public final class DarkModeFlags implements DarkModeFlagsApi {

  public static final Flag webViewBackgroundColorUpdateForDarkMode =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__update_webview_background_color_for_dark_mode", true);

  @Override
  public boolean isWebViewBackgroundColorUpdateEnabled() {
    return (Boolean) webViewBackgroundColorUpdateForDarkMode.get();
  }
}
