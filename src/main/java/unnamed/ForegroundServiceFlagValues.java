package unnamed;

/** Values for foreground service flags. */
public final class ForegroundServiceFlagValues implements ForegroundServiceFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn alwaysCallStartForegroundInChatService;
  public static final cdn includeGssVersionInfo;
  public static final cdn recreateActivityOnNewIntent;

  static {
    // One builder serves all three keys with the same package string and h/f chain.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // The key keeps startForeground in camel case, unlike every other key here.
    alwaysCallStartForegroundInChatService =
        builder.d("GSS__always_call_startForeground_in_chat_service", true);

    includeGssVersionInfo = builder.d("GSS__include_gss_version_info", true);

    recreateActivityOnNewIntent = builder.d("GSS__recreate_activity_on_new_intent", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAlwaysCallStartForegroundInChatService() {
    return (Boolean) alwaysCallStartForegroundInChatService.b();
  }

  @Override
  public boolean isIncludeGssVersionInfo() {
    return (Boolean) includeGssVersionInfo.b();
  }

  @Override
  public boolean isRecreateActivityOnNewIntent() {
    return (Boolean) recreateActivityOnNewIntent.b();
  }
}
