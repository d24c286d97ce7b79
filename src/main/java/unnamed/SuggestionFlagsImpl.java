/*
 * Creates two flags from one FlagFactory during static initialization, storing
 * showSnippetsInSuggestions in a static field that the accessor unboxes on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code SuggestionFlags}.
 */
public final class SuggestionFlagsImpl implements SuggestionFlagSet {
  public static final Flag<Boolean> showSnippetsInSuggestions;
  @Override
  public final boolean showSnippetsInSuggestions() {
    // Unboxing a null Boolean here would throw NullPointerException.
    return (boolean) showSnippetsInSuggestions.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    showSnippetsInSuggestions = config.createFlag("GSS__show_snippets_in_suggestions", true);
    config.createFlag("GSS__use_unified_plan_sdp_semantics", true);
  }
}
