/*
 * Shares one ToolbarFlagsImpl through a memoized supplier. Only the search-results back-button
 * query has a static shortcut; the other two need INSTANCE.get().
 */
package unnamed;

final public class ToolbarFlagsProvider implements Supplier<ToolbarFlagsApi> {
  // Singleton
  public static final ToolbarFlagsProvider INSTANCE = new ToolbarFlagsProvider();

  private final Supplier<ToolbarFlagsApi> supplier;

  public ToolbarFlagsProvider() {
    Supplier<ToolbarFlagsApi> ephemeralSupplier = Suppliers.ofInstance(new ToolbarFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }
  /**
   * Always reads the shared INSTANCE impl, built when this class loaded.
   */
  public static boolean isFixOpenToSearchResultsBackButton() {
    return ToolbarFlagsProvider.INSTANCE.get().isFixOpenToSearchResultsBackButton();
  }

  @Override
  public ToolbarFlagsApi get() {
    return supplier.get();
  }
}
