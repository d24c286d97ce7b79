/*
 * Creates two boolean flag handles in one static block at class load and reads each through its
 * own getter, which casts and unboxes the live value each time.
 */
package unnamed;

/** Values for SignInBanner flags. */
public final class SignInBannerFlagValues implements SignInBannerFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag fixSignInBannerClickCrashLollipop;
  public static final Flag ignoreFcmMessageIfChatServiceNotInForeground;

  static {
    // Both keys share this builder's package string and builder chain.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    fixSignInBannerClickCrashLollipop =
        builder.booleanFlag("GSS__fix_sign_in_banner_click_crash_lollipop", true);

    ignoreFcmMessageIfChatServiceNotInForeground =
        builder.booleanFlag("GSS__ignore_fcm_message_if_chat_service_not_in_foreground", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isFixSignInBannerClickCrashLollipop() {
    // A null or non-Boolean from get() makes this throw rather than return false, and the getter
    // below behaves the same way.
    return (Boolean) fixSignInBannerClickCrashLollipop.get();
  }

  @Override
  public boolean isIgnoreFcmMessageIfChatServiceNotInForeground() {
    return (Boolean) ignoreFcmMessageIfChatServiceNotInForeground.get();
  }
}
