/*
 * Backs the two FcmSignInFlagSet checks with flags created from one FlagFactory when the class is
 * initialized, each accessor unboxing its Flag's value per call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code FcmSignInFlags}.
 */
public final class FcmSignInFlagSetImpl implements FcmSignInFlagSet {
  public static final Flag<Boolean> fixSignInBannerClickCrashLollipop;
  public static final Flag<Boolean> ignoreFcmMessageIfChatServiceNotInForeground;
  @Override
  public final boolean isFixSignInBannerClickCrashLollipopEnabled() {
    return (boolean) fixSignInBannerClickCrashLollipop.get();
  }
  @Override
  public final boolean isIgnoreFcmMessageIfChatServiceNotInForegroundEnabled() {
    return (boolean) ignoreFcmMessageIfChatServiceNotInForeground.get();
  }

  static {
    // Both flags are assigned here because the fields are static final without initializers; Java
    // rejects the class if either is left unset.
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    fixSignInBannerClickCrashLollipop = config.createFlag("GSS__fix_sign_in_banner_click_crash_lollipop", true);
    ignoreFcmMessageIfChatServiceNotInForeground = config.createFlag("GSS__ignore_fcm_message_if_chat_service_not_in_foreground", true);
  }
}
