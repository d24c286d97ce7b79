package unnamed;

/** Gives access to the {@link ToolbarFlagsApi} flag values for the toolbar. */
public final class ToolbarFlagsHolder implements ConfigProvider {
  /**
   * Eager and final, so the static helper below can be called from any thread.
   */
  public static final ToolbarFlagsHolder INSTANCE = new ToolbarFlagsHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new ToolbarFlags()));

  public ToolbarFlagsHolder() {}

  /** Returns {@code true} if the back button fix for opening to search results is enabled. */
  public static boolean isOpenToSearchResultsBackButtonFixEnabled() {
    // Only this one flag has a static shortcut. The other two are reachable only through
    // getConfig().
    return INSTANCE.getConfig().isFixOpenToSearchResultsBackButton();
  }

  @Override
  public ToolbarFlagsApi getConfig() {
    return (ToolbarFlagsApi) configProvider.getConfig();
  }
}
