package unnamed;

/** Wrapper for suggestion snippet flags. */
public final class SuggestionSnippetFlags implements Supplier<SuggestionSnippetFlagSource> {

  public static final SuggestionSnippetFlags instance = new SuggestionSnippetFlags();

  private final Supplier<SuggestionSnippetFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new SuggestionSnippetFlagValues()));

  public SuggestionSnippetFlags() {}

  @Override
  public SuggestionSnippetFlagSource get() {
    // No static shortcut; callers go through instance.get(), which throws ClassCastException on a
    // wrong type.
    return (SuggestionSnippetFlagSource) this.flags.get();
  }
}
