/*
 * Defines one boolean flag through an inline FlagFactory chain run at class initialization;
 * moveShareArticleIntoMenu() returns its unboxed value.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ShareMenuFlags}.
 */
public final class ShareMenuFlagsImpl implements ShareMenuFlagSet {
  public static final Flag<Boolean> moveShareArticleIntoMenu =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__move_share_article_into_menu", true);
  @Override
  public final boolean moveShareArticleIntoMenu() {
    return (boolean) moveShareArticleIntoMenu.get();
  }

}
