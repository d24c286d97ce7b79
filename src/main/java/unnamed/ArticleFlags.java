/*
 * Declares three boolean queries that ArticleFlagsImpl answers and ArticleFlagsProvider hands out.
 */
package unnamed;

public interface ArticleFlags {
  boolean isUnifiedRenderingApiForContentUrlEnabled();
  boolean isFixToolbarScrollFlagsNpe();
  boolean isRefactorSmartJourneyEnabled();
}
