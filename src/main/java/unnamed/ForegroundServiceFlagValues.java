/*
 * Builds three boolean flag handles once, at class initialization, and reads each back through a
 * getter that casts and unboxes its current value. The getters hold no state beyond these shared
 * static handles.
 */
package unnamed;

/** Values for foreground service flags. */
public final class ForegroundServiceFlagValues implements ForegroundServiceFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag alwaysCallStartForegroundInChatService;
  /**
   * Each of the three final handles must be assigned exactly once in the static block below, or
   * the class will not compile.
   */
  public static final Flag includeGssVersionInfo;
  public static final Flag recreateActivityOnNewIntent;

  static {
    // One builder serves all three keys with the same package string and withContext/build chain.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    alwaysCallStartForegroundInChatService =
        builder.booleanFlag("GSS__always_call_startForeground_in_chat_service", true);

    includeGssVersionInfo = builder.booleanFlag("GSS__include_gss_version_info", true);

    recreateActivityOnNewIntent = builder.booleanFlag("GSS__recreate_activity_on_new_intent", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAlwaysCallStartForegroundInChatService() {
    return (Boolean) alwaysCallStartForegroundInChatService.get();
  }

  @Override
  public boolean isIncludeGssVersionInfo() {
    return (Boolean) includeGssVersionInfo.get();
  }

  @Override
  public boolean isRecreateActivityOnNewIntent() {
    return (Boolean) recreateActivityOnNewIntent.get();
  }
}
