package unnamed;

/** Accessor to search bar flags. */
public final class SearchBarFlags implements Supplier<SearchBarFlagSource> {

  public static final SearchBarFlags instance = new SearchBarFlags();

  private final Supplier<SearchBarFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new SearchBarFlagValues()));

  public SearchBarFlags() {}

  @Override
  public SearchBarFlagSource get() {
    return (SearchBarFlagSource) this.flags.get();
  }

  /**
   * Only removeTopSearchBar has a static shortcut; the exported-check flag needs instance.get().
   */
  public static boolean isRemoveTopSearchBar() {
    return instance.get().isRemoveTopSearchBar();
  }
}
