/*
 * Holds one AutocompleteHelpActionsFlag behind a memoized supplier; unlike the other accessors it
 * has no static helper, so callers go through INSTANCE.get() and then call the config method
 * themselves.
 */
package unnamed;

public final class AutocompleteHelpActionsAccessor implements Supplier<AutocompleteHelpActionsConfig> {

  public static final AutocompleteHelpActionsAccessor INSTANCE = new AutocompleteHelpActionsAccessor();

  private final Supplier<AutocompleteHelpActionsConfig> provider;

  public AutocompleteHelpActionsAccessor() {
    Supplier<AutocompleteHelpActionsConfig> instanceProvider =
        Suppliers.ofInstance(new AutocompleteHelpActionsFlag());
    this.provider = Suppliers.memoize(instanceProvider);
  }

  @Override
  public AutocompleteHelpActionsConfig get() {
    return provider.get();
  }
}
