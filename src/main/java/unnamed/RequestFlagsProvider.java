/*
 * Shares one RequestFlagsImpl through a memoized supplier, created with INSTANCE at class load,
 * and offers isRequestEnabled as its only static shortcut.
 */
package unnamed;

final public class RequestFlagsProvider implements Supplier<RequestFlags> {
  // Singleton
  public static final RequestFlagsProvider INSTANCE = new RequestFlagsProvider();

  private final Supplier<RequestFlags> supplier;

  public RequestFlagsProvider() {
    Supplier<RequestFlags> ephemeralSupplier = Suppliers.ofInstance(new RequestFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }
  /**
   * Returns the recolor-autocomplete-icons flag from the shared impl; the saved-search-query flag
   * is reachable only through get.
   */
  public static boolean isRequestEnabled() {
    return RequestFlagsProvider.INSTANCE.get().isRecolorAutocompleteIconsForMaterial2Enabled();
  }

  @Override
  public RequestFlags get() {
    return supplier.get();
  }
}
