package unnamed;

/** Move share article flag source */
public interface MoveShareArticleFlagSource {
  /** Moves 'share article' into the menu */
  boolean isMoveShareArticleIntoMenu();
}
