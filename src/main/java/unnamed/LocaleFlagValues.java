/*
 * Creates four boolean flag handles from one shared factory during class initialization, then
 * serves each through a getter that casts and unboxes the handle's current value whenever it is
 * called.
 */
package unnamed;

/** Values for locale flags. */
public final class LocaleFlagValues implements LocaleFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag addCallerSpecifiedLocale;
  public static final Flag enableBestActionModule;
  public static final Flag setEnableDynamicColorFromCallingApp;
  /**
   * These four finals are assigned only in the static block, so an instance getter is guaranteed
   * to see them set.
   */
  public static final Flag updateLocaleUtilMethods;

  static {
    // All four keys share this builder and so its package string and builder chain.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    addCallerSpecifiedLocale =
        builder.booleanFlag("GSS__add_caller_specified_locale", true);

    enableBestActionModule =
        builder.booleanFlag("GSS__enable_best_action_module", true);

    setEnableDynamicColorFromCallingApp =
        builder.booleanFlag("GSS__set_enable_dynamic_color_from_calling_app", true);

    updateLocaleUtilMethods =
        builder.booleanFlag("GSS__update_locale_util_methods", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAddCallerSpecifiedLocale() {
    // Unboxing throws on a null from get().
    return (Boolean) addCallerSpecifiedLocale.get();
  }

  @Override
  public boolean isEnableBestActionModule() {
    // This getter and the two below share the null and type failure noted on the first getter.
    return (Boolean) enableBestActionModule.get();
  }

  @Override
  public boolean isSetEnableDynamicColorFromCallingApp() {
    return (Boolean) setEnableDynamicColorFromCallingApp.get();
  }

  @Override
  public boolean isUpdateLocaleUtilMethods() {
    return (Boolean) updateLocaleUtilMethods.get();
  }
}
