package unnamed;

/** Interface for accessing WebView flags. */
public interface WebViewFlagsApi {

  /** Returns {@code true} if unified rendering API is enabled for content url. */
  boolean isUnifiedRenderingApiForContentUrl();

  /** Returns {@code true} if the toolbar scroll flags NPE fix is enabled. */
  boolean isFixToolbarScrollFlagsNpe();

  /** Returns {@code true} if smart journeys use the in-article WebView. */
  boolean isSmartJourneyInArticleWebView();
}
