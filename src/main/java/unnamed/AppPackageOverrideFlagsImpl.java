/*
 * Creates three flags from one FlagFactory in the static block, so they are built once when the
 * class is first initialized; the accessor reads the stored Flag on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code AppPackageOverrideFlags}.
 */
public final class AppPackageOverrideFlagsImpl implements AppPackageOverrideFlagSet {
  public static final Flag<Boolean> checkNullAppPackageNameBeforeOverride;
  @Override
  public final boolean checkNullAppPackageNameBeforeOverride() {
    // The cast unboxes the Flag's Boolean, so a null value would throw NullPointerException here.
    return (boolean) checkNullAppPackageNameBeforeOverride.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    checkNullAppPackageNameBeforeOverride = config.createFlag("GSS__check_null_app_package_name_before_override", true);
    config.createFlag("GSS__set_highlighted_text_color_for_chat_messages", true);
    config.createFlag("GSS__use_app_package_name_override_for_configs", true);
  }
}
