package unnamed;

/** Wrapper for locale flags. */
public final class LocaleFlags implements Supplier<LocaleFlagSource> {

  public static final LocaleFlags instance = new LocaleFlags();

  private final Supplier<LocaleFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new LocaleFlagValues()));

  public LocaleFlags() {}

  @Override
  public LocaleFlagSource get() {
    // Cast fails unless flags.get() yields a LocaleFlagSource.
    return (LocaleFlagSource) flags.get();
  }

  /**
   * Three of four flags have static shortcuts; isSetEnableDynamicColorFromCallingApp must go
   * through instance.get().
   */
  public static boolean isAddCallerSpecifiedLocale() {
    return instance.get().isAddCallerSpecifiedLocale();
  }

  public static boolean isEnableBestActionModule() {
    return instance.get().isEnableBestActionModule();
  }

  public static boolean isUpdateLocaleUtilMethods() {
    return instance.get().isUpdateLocaleUtilMethods();
  }
}
