/*
 * Registers three boolean flags, all defaulting to true, and serves them through WebViewFlagsApi.
 * One FlagFactory in the static block creates them at class load, and each getter unboxes get() on
 * its flag.
 */
package unnamed;

/** Implementation of {@link WebViewFlagsApi} providing values from flags. */
public final class WebViewFlags implements WebViewFlagsApi {

  public static final Flag unifiedRenderingApiForContentUrl;
  public static final Flag fixToolbarScrollFlagsNpe;
  public static final Flag refactorSmartJourneyToUseInArticleWebView;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    // WebViewFlagsHolder's two static shortcuts read this flag and the next one.
    unifiedRenderingApiForContentUrl =
        flagsBuilder.booleanFlag("GSS__enable_unified_rendering_api_for_content_url", true);
    fixToolbarScrollFlagsNpe =
        flagsBuilder.booleanFlag("GSS__fix_toolbar_scroll_flags_npe", true);
    refactorSmartJourneyToUseInArticleWebView =
        flagsBuilder.booleanFlag("GSS__refactor_smart_journey_to_use_in_article_webview", true);
  }

  @Override
  public boolean isUnifiedRenderingApiForContentUrl() {
    return (Boolean) unifiedRenderingApiForContentUrl.get();
  }

  @Override
  public boolean isFixToolbarScrollFlagsNpe() {
    return (Boolean) fixToolbarScrollFlagsNpe.get();
  }

  /**
   * The getter name drops the refactor wording but reads
   * refactorSmartJourneyToUseInArticleWebView.
   */
  @Override
  public boolean isSmartJourneyInArticleWebView() {
    return (Boolean) refactorSmartJourneyToUseInArticleWebView.get();
  }
}
