/*
 * Shares one MiscFlagsImpl through a memoized supplier and offers static shortcuts for two of its
 * three queries. isSortPsdKeyset is reachable only through get.
 */
package unnamed;

final public class MiscFlagsProvider implements Supplier<MiscFlags> {
  // Singleton
  public static final MiscFlagsProvider INSTANCE = new MiscFlagsProvider();

  private final Supplier<MiscFlags> supplier;

  /**
   * The impl is constructed eagerly here, so loading this class also creates every MiscFlagsImpl
   * flag.
   */
  public MiscFlagsProvider() {
    Supplier<MiscFlags> ephemeralSupplier = Suppliers.ofInstance(new MiscFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }
  public static boolean isPromotedContentViewNpeFixed() {
    return MiscFlagsProvider.INSTANCE.get().isPromotedContentViewNpeFixed();
  }

  public static boolean isSanitizeNullPsd() {
    return MiscFlagsProvider.INSTANCE.get().isSanitizeNullPsd();
  }

  @Override
  public MiscFlags get() {
    return supplier.get();
  }
}
