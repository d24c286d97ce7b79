package unnamed;

/** Values for move share article flags */
public final class MoveShareArticleFlagValues implements MoveShareArticleFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn moveShareArticleIntoMenu =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__move_share_article_into_menu", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isMoveShareArticleIntoMenu() {
    // Null from b() makes unboxing throw NullPointerException; a non-Boolean throws
    // ClassCastException.
    return (Boolean) moveShareArticleIntoMenu.b();
  }
}
