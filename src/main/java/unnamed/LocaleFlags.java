package unnamed;

/** Wrapper for locale flags. */
public final class LocaleFlags implements cog {

  public static final LocaleFlags instance = new LocaleFlags();

  private final cog flags =
      bwl.M(bwl.O(new LocaleFlagValues()));

  public LocaleFlags() {}

  @Override
  public LocaleFlagSource b() {
    // Cast fails unless flags.b() yields a LocaleFlagSource.
    return (LocaleFlagSource) flags.b();
  }

  /**
   * Three of four flags have static shortcuts; isSetEnableDynamicColorFromCallingApp must go
   * through instance.b().
   */
  public static boolean isAddCallerSpecifiedLocale() {
    return instance.b().isAddCallerSpecifiedLocale();
  }

  public static boolean isEnableBestActionModule() {
    return instance.b().isEnableBestActionModule();
  }

  public static boolean isUpdateLocaleUtilMethods() {
    return instance.b().isUpdateLocaleUtilMethods();
  }
}
