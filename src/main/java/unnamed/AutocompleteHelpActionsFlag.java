/*
 * Holds the experimental autocomplete-help-actions switch, registered with false when the class
 * initializes; the getter calls get() on each use and unboxes the Boolean, so a null value would
 * throw NullPointerException.
 */
package unnamed;

public final class AutocompleteHelpActionsFlag implements AutocompleteHelpActionsConfig {

  public static final Flag enableExperimentalAutocompleteHelpActions =
      new Flags("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
              .booleanFlag(
                  "GSS__enable_experimental_autocomplete_help_actions",
                  false);

  @Override
  public boolean isEnableExperimentalAutocompleteHelpActions() {
    return (Boolean) enableExperimentalAutocompleteHelpActions.get();
  }

  public AutocompleteHelpActionsFlag() {}
}
