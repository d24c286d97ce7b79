package unnamed;

/** Gives access to the {@link ToolbarFlagsApi} flag values for the toolbar. */
public final class ToolbarFlagsHolder implements Supplier<ToolbarFlagsApi> {
  /**
   * Eager and final, so the static helper below can be called from any thread.
   */
  public static final ToolbarFlagsHolder INSTANCE = new ToolbarFlagsHolder();

  private final Supplier<ToolbarFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new ToolbarFlags()));

  public ToolbarFlagsHolder() {}

  /** Returns {@code true} if the back button fix for opening to search results is enabled. */
  public static boolean isOpenToSearchResultsBackButtonFixEnabled() {
    // Only this one flag has a static shortcut. The other two are reachable only through
    // get().
    return INSTANCE.get().isFixOpenToSearchResultsBackButton();
  }

  @Override
  public ToolbarFlagsApi get() {
    return (ToolbarFlagsApi) configProvider.get();
  }
}
