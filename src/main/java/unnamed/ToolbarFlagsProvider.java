package unnamed;

final public class ToolbarFlagsProvider implements Supplier<ToolbarFlags> {
  // Singleton
  public static final ToolbarFlagsProvider INSTANCE = new ToolbarFlagsProvider();

  private final Supplier<ToolbarFlags> supplier;

  public ToolbarFlagsProvider() {
    Supplier<ToolbarFlags> ephemeralSupplier = Suppliers.ofInstance(new ToolbarFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }
  /**
   * A static shortcut that reads the flag through INSTANCE on each call. The flags object itself
   * is created only once.
   */
  public static boolean isFixOpenToSearchResultsBackButton() {
    return ToolbarFlagsProvider.INSTANCE.get().isFixOpenToSearchResultsBackButton();
  }

  @Override
  public ToolbarFlags get() {
    return supplier.get();
  }
}
