package unnamed;

/** Values for suggestion snippet flags. */
public final class SuggestionSnippetFlagValues implements SuggestionSnippetFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn showSnippetsInSuggestions =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__show_snippets_in_suggestions", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isShowSnippetsInSuggestions() {
    // Null from b() throws NullPointerException on unboxing; a non-Boolean throws
    // ClassCastException.
    return (Boolean) showSnippetsInSuggestions.b();
  }
}
