package unnamed;

/** Interface for accessing autocomplete flags. */
public interface AutocompleteFlagsApi {

  /** Returns {@code true} if autocomplete suggestion icons should be recolored for Material 2. */
  boolean isRecolorAutocompleteIcons();

  /**
   * Returns {@code true} if the initial search query is saved when opening to search results.
   */
  boolean isSaveInitialSearchQuery();
}
