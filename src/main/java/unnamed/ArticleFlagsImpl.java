/*
 * Answers the ArticleFlags queries from flags built by one static FlagFactory. Static initializers
 * run in source order when the class first loads, so FACTORY is created first, then the stored and
 * unstored flag keys. Each getter rereads its Flag on every call and returns the value unboxed,
 * with no caching here.
 */
package unnamed;

public final class ArticleFlagsImpl implements ArticleFlags {
  /**
   * Must stay first, since every later initializer calls it. FlagsContext.current() is evaluated
   * once, at class load, and FACTORY is never rebuilt afterwards.
   */
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
  static {
    // Only the key is created here; the returned Flag is not kept, so no getter in this class
    // reads these keys.
    FACTORY.booleanFlag("GSS__clear_help_config_ongoing_session_article_data", true);
    FACTORY.booleanFlag("GSS__enable_browse_all_articles_view", true);
    FACTORY.booleanFlag("GSS__enable_promoted_content_v2_view", true);
  }
  public static final Flag unifiedRenderingApiForContentUrl =
    FACTORY.booleanFlag("GSS__enable_unified_rendering_api_for_content_url", true);
  public static final Flag fixToolbarScrollFlagsNpe =
    FACTORY.booleanFlag("GSS__fix_toolbar_scroll_flags_npe", true);
  static {
    FACTORY.booleanFlag("GSS__ignore_empty_psd_value", true);
  }
  public static final Flag refactorSmartJourneyToUseInArticleWebview =
    FACTORY.booleanFlag("GSS__refactor_smart_journey_to_use_in_article_webview", true);

  public ArticleFlagsImpl() {}

  @Override
  public boolean isUnifiedRenderingApiForContentUrlEnabled() {
    // The cast unboxes what get returns, so the flag must hold a non-null Boolean or this throws.
    return (boolean) unifiedRenderingApiForContentUrl.get();
  }

  @Override
  public boolean isFixToolbarScrollFlagsNpe() {
    return (boolean) fixToolbarScrollFlagsNpe.get();
  }

  @Override
  public boolean isRefactorSmartJourneyEnabled() {
    return (boolean) refactorSmartJourneyToUseInArticleWebview.get();
  }
}
