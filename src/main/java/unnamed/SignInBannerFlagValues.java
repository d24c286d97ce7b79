package unnamed;

/** Values for SignInBanner flags. */
public final class SignInBannerFlagValues implements SignInBannerFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn fixSignInBannerClickCrashLollipop;
  public static final cdn ignoreFcmMessageIfChatServiceNotInForeground;

  static {
    // Both keys share this builder's package string and h/f chain.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // Each static final above must be assigned exactly once here, or compilation fails.
    fixSignInBannerClickCrashLollipop =
        builder.d("GSS__fix_sign_in_banner_click_crash_lollipop", true);

    ignoreFcmMessageIfChatServiceNotInForeground =
        builder.d("GSS__ignore_fcm_message_if_chat_service_not_in_foreground", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isFixSignInBannerClickCrashLollipop() {
    return (Boolean) fixSignInBannerClickCrashLollipop.b();
  }

  @Override
  public boolean isIgnoreFcmMessageIfChatServiceNotInForeground() {
    return (Boolean) ignoreFcmMessageIfChatServiceNotInForeground.b();
  }
}
