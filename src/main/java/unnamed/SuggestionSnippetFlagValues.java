package unnamed;

/** Values for suggestion snippet flags. */
public final class SuggestionSnippetFlagValues implements SuggestionSnippetFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag showSnippetsInSuggestions =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__show_snippets_in_suggestions", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isShowSnippetsInSuggestions() {
    // Null from get() throws NullPointerException on unboxing; a non-Boolean throws
    // ClassCastException.
    return (Boolean) showSnippetsInSuggestions.get();
  }
}
