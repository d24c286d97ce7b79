/*
 * Hands out one shared ArticleFlagsImpl through a Guava memoizing Supplier. The static shortcuts
 * cover two of its three queries and each goes through INSTANCE; isRefactorSmartJourneyEnabled is
 * reachable only through get.
 */
package unnamed;

final public class ArticleFlagsProvider implements Supplier<ArticleFlags> {
  // Singleton
  public static final ArticleFlagsProvider INSTANCE = new ArticleFlagsProvider();

  private final Supplier<ArticleFlags> supplier;

  /**
   * The impl is built eagerly here; memoize over ofInstance always yields that same object, so
   * every get returns one instance.
   */
  public ArticleFlagsProvider() {
    Supplier<ArticleFlags> ephemeralSupplier = Suppliers.ofInstance(new ArticleFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }
  public static boolean isUnifiedRenderingApiForContentUrl() {
    return ArticleFlagsProvider.INSTANCE.get().isUnifiedRenderingApiForContentUrlEnabled();
  }

  public static boolean isFixToolbarScrollFlagsNpe() {
    return ArticleFlagsProvider.INSTANCE.get().isFixToolbarScrollFlagsNpe();
  }

  @Override
  public ArticleFlags get() {
    return supplier.get();
  }
}
