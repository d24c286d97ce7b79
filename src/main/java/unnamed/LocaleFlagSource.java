package unnamed;

/** Flag source for locale flags. */
public interface LocaleFlagSource {

  /** Whether to add the caller-specified locale. */
  boolean isAddCallerSpecifiedLocale();

  /** Whether to enable the best action module. */
  boolean isEnableBestActionModule();

  /**
   * Whether to set enable dynamic color from the calling app.
   */
  boolean isSetEnableDynamicColorFromCallingApp();

  /**
   * Whether to update the locale util methods.
   */
  boolean isUpdateLocaleUtilMethods();
}
