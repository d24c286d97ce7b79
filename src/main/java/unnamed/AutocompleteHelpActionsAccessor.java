package unnamed;

public final class AutocompleteHelpActionsAccessor implements ConfigProvider<AutocompleteHelpActionsConfig> {

  /**
   * There are no static getters here. Callers read the flag through INSTANCE.get().
   */
  public static final AutocompleteHelpActionsAccessor INSTANCE = new AutocompleteHelpActionsAccessor();

  private final ConfigProvider<AutocompleteHelpActionsConfig> provider;

  public AutocompleteHelpActionsAccessor() {
    ConfigProvider<AutocompleteHelpActionsConfig> instanceProvider =
        bwl.providerOf(new AutocompleteHelpActionsFlag());
    this.provider = bwl.memoize(instanceProvider);
  }

  @Override
  public AutocompleteHelpActionsConfig get() {
    return provider.get();
  }
}
