package unnamed;

/** Helper for HelpMobile flags */
public final class HelpMobileFlags implements cog {

  public static final HelpMobileFlags instance = new HelpMobileFlags();

  private final cog flags =
      bwl.M(bwl.O(new HelpMobileFlagValues()));

  public HelpMobileFlags() {}

  @Override
  public HelpMobileFlagSource b() {
    return (HelpMobileFlagSource) flags.b();
  }

  /**
   * Only isUseStandardizedText has a static shortcut; other flags need instance.b().
   */
  public static boolean isUseStandardizedText() {
    return instance.b().isUseStandardizedText();
  }
}
