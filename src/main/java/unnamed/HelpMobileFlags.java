package unnamed;

/** Helper for HelpMobile flags */
public final class HelpMobileFlags implements Supplier<HelpMobileFlagSource> {

  public static final HelpMobileFlags instance = new HelpMobileFlags();

  private final Supplier<HelpMobileFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new HelpMobileFlagValues()));

  public HelpMobileFlags() {}

  @Override
  public HelpMobileFlagSource get() {
    return (HelpMobileFlagSource) flags.get();
  }

  /**
   * Only isUseStandardizedText has a static shortcut; other flags need instance.get().
   */
  public static boolean isUseStandardizedText() {
    return instance.get().isUseStandardizedText();
  }
}
