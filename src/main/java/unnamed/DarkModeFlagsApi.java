package unnamed;

/** Interface for accessing dark mode flags. */
public interface DarkModeFlagsApi {

  /** Returns {@code true} if the webview background colour is updated for dark mode. */
  boolean isWebViewBackgroundColorUpdateEnabled();
}
