package unnamed;

/** Flag source for suggestion snippet flags. */
public interface SuggestionSnippetFlagSource {

  /** Whether to show snippets in suggestions. */
  boolean isShowSnippetsInSuggestions();
}
