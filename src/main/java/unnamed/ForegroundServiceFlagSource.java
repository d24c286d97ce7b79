package unnamed;

/** Flag source for foreground service flags. */
public interface ForegroundServiceFlagSource {

  /** Whether to always call {@code startForeground} in the chat service. */
  boolean isAlwaysCallStartForegroundInChatService();

  /** Whether to include the GSS version info. */
  boolean isIncludeGssVersionInfo();

  /** Whether to recreate the activity on new Intents. */
  boolean isRecreateActivityOnNewIntent();
}
