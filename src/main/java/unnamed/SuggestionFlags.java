/*
 * Provides SuggestionFlagSet through a public singleton; its constructor wraps a new
 * SuggestionFlagsImpl with FlagSuppliers, and get casts the provider's result to the interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code SuggestionFlagsImpl}.
 */
public final class SuggestionFlags implements FlagSupplier {
  public static final SuggestionFlags instance = new SuggestionFlags();

  private final FlagSupplier provider;

  public SuggestionFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new SuggestionFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final SuggestionFlagSet get() {
    return (SuggestionFlagSet) provider.get();
  }
}
