package unnamed;

/** Gives access to the {@link PsdFlagsApi} flag values for PSD. */
public final class PsdFlagsHolder implements Supplier<PsdFlagsApi> {
  /**
   * Eager singleton backing both static helpers.
   */
  public static final PsdFlagsHolder INSTANCE = new PsdFlagsHolder();

  private final Supplier<PsdFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new PsdFlags()));

  public PsdFlagsHolder() {}

  /** Returns {@code true} if the promoted content view NPE fix is enabled. */
  public static boolean isPromotedContentViewNpeFixEnabled() {
    // isSortPsdKeyset has no static shortcut and is reachable only through get().
    return INSTANCE.get().isPromotedContentViewNpeFix();
  }

  /** Returns {@code true} if sanitizing a null PSD is enabled. */
  public static boolean isSanitizeNullPsdEnabled() {
    // Each helper reads through get() on every call.
    return INSTANCE.get().isSanitizeNullPsd();
  }

  @Override
  public PsdFlagsApi get() {
    return (PsdFlagsApi) configProvider.get();
  }
}
