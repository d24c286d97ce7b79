/*
 * Declares two boolean checks answered by FcmSignInFlagSetImpl's flags.
 */
package unnamed;

/**
 * Interface for {@code FcmSignInFlagSetImpl}.
 */
public interface FcmSignInFlagSet {
  public boolean isFixSignInBannerClickCrashLollipopEnabled();
  public boolean isIgnoreFcmMessageIfChatServiceNotInForegroundEnabled();
}
