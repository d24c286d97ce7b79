package unnamed;

/** Values for locale flags. */
public final class LocaleFlagValues implements LocaleFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn addCallerSpecifiedLocale;
  public static final cdn enableBestActionModule;
  public static final cdn setEnableDynamicColorFromCallingApp;
  public static final cdn updateLocaleUtilMethods;

  static {
    // All four keys share this builder and so its package string and h/f chain.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // Each static final field above must be assigned exactly once in this block, or compilation
    // fails.
    addCallerSpecifiedLocale =
        builder.d("GSS__add_caller_specified_locale", true);

    enableBestActionModule =
        builder.d("GSS__enable_best_action_module", true);

    setEnableDynamicColorFromCallingApp =
        builder.d("GSS__set_enable_dynamic_color_from_calling_app", true);

    updateLocaleUtilMethods =
        builder.d("GSS__update_locale_util_methods", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAddCallerSpecifiedLocale() {
    // Unboxing throws on a null from b().
    return (Boolean) addCallerSpecifiedLocale.b();
  }

  @Override
  public boolean isEnableBestActionModule() {
    return (Boolean) enableBestActionModule.b();
  }

  @Override
  public boolean isSetEnableDynamicColorFromCallingApp() {
    return (Boolean) setEnableDynamicColorFromCallingApp.b();
  }

  @Override
  public boolean isUpdateLocaleUtilMethods() {
    return (Boolean) updateLocaleUtilMethods.b();
  }
}
