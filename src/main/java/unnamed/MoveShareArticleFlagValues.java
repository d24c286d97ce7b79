package unnamed;

/** Values for move share article flags */
public final class MoveShareArticleFlagValues implements MoveShareArticleFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag moveShareArticleIntoMenu =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__move_share_article_into_menu", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isMoveShareArticleIntoMenu() {
    // Null from get() makes unboxing throw NullPointerException; a non-Boolean throws
    // ClassCastException.
    return (Boolean) moveShareArticleIntoMenu.get();
  }
}
