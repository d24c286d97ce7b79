package unnamed;

/** Gives access to the {@link WebViewFlagsApi} flag values for WebViews. */
public final class WebViewFlagsHolder implements Supplier<WebViewFlagsApi> {
  /**
   * Eager singleton, so both static helpers share one provider.
   */
  public static final WebViewFlagsHolder INSTANCE = new WebViewFlagsHolder();

  private final Supplier<WebViewFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new WebViewFlags()));

  public WebViewFlagsHolder() {}

  /** Returns {@code true} if unified rendering API is enabled for content url. */
  public static boolean isUnifiedRenderingApiForContentUrlEnabled() {
    // Each call goes through get(). The smart journey flag has no static shortcut and is
    // reached only that way.
    return WebViewFlagsHolder.INSTANCE.get().isUnifiedRenderingApiForContentUrl();
  }

  /** Returns {@code true} if the toolbar scroll flags NPE fix is enabled. */
  public static boolean isFixToolbarScrollFlagsNpeEnabled() {
    // Reads the same provider as the helper above.
    return WebViewFlagsHolder.INSTANCE.get().isFixToolbarScrollFlagsNpe();
  }

  @Override
  public WebViewFlagsApi get() {
    return (WebViewFlagsApi) configProvider.get();
  }
}
