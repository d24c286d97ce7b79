package unnamed;

/** Wrapper for suggestion snippet flags. */
public final class SuggestionSnippetFlags implements cog {

  public static final SuggestionSnippetFlags instance = new SuggestionSnippetFlags();

  private final cog flags =
      bwl.M(bwl.O(new SuggestionSnippetFlagValues()));

  public SuggestionSnippetFlags() {}

  @Override
  public SuggestionSnippetFlagSource b() {
    // No static shortcut; callers go through instance.b(), which throws ClassCastException on a
    // wrong type.
    return (SuggestionSnippetFlagSource) this.flags.b();
  }
}
