/*
 * Supplies SearchQueryFlagSet via a public singleton whose constructor wraps a new
 * SearchQueryFlagsImpl with FlagSuppliers; get casts the provider's result to the interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code SearchQueryFlagsImpl}.
 */
public final class SearchQueryFlags implements FlagSupplier {
  public static final SearchQueryFlags instance = new SearchQueryFlags();

  private final FlagSupplier provider;

  public SearchQueryFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new SearchQueryFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final SearchQueryFlagSet get() {
    return (SearchQueryFlagSet) provider.get();
  }
}
