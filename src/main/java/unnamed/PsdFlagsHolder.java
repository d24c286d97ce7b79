package unnamed;

/** Gives access to the {@link PsdFlagsApi} flag values for PSD. */
public final class PsdFlagsHolder implements ConfigProvider {
  /**
   * Eager singleton backing both static helpers.
   */
  public static final PsdFlagsHolder INSTANCE = new PsdFlagsHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new PsdFlags()));

  public PsdFlagsHolder() {}

  /** Returns {@code true} if the promoted content view NPE fix is enabled. */
  public static boolean isPromotedContentViewNpeFixEnabled() {
    // isSortPsdKeyset has no static shortcut and is reachable only through getConfig().
    return INSTANCE.getConfig().isPromotedContentViewNpeFix();
  }

  /** Returns {@code true} if sanitizing a null PSD is enabled. */
  public static boolean isSanitizeNullPsdEnabled() {
    // Each helper reads through getConfig() on every call.
    return INSTANCE.getConfig().isSanitizeNullPsd();
  }

  @Override
  public PsdFlagsApi getConfig() {
    return (PsdFlagsApi) configProvider.getConfig();
  }
}
