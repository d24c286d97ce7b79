/*
 * Implements ChatServiceFlagSet by creating three boolean flags from one FlagFactory when the
 * class is initialized; each interface method reads and unboxes its own Flag on every call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ChatServiceFlags}.
 */
public final class ChatServiceFlagSetImpl implements ChatServiceFlagSet {
  public static final Flag<Boolean> alwaysCallStartForegroundInChatService;
  public static final Flag<Boolean> includeGssVersionInfo;
  public static final Flag<Boolean> recreateActivityOnNewIntent;
  @Override
  public final boolean isAlwaysCallStartForegroundInChatServiceEnabled() {
    // The cast unboxes the Boolean from get; a null would raise NullPointerException.
    return (boolean) alwaysCallStartForegroundInChatService.get();
  }
  @Override
  public final boolean isIncludeGssVersionInfoEnabled() {
    return (boolean) includeGssVersionInfo.get();
  }
  @Override
  public final boolean isRecreateActivityOnNewIntentEnabled() {
    return (boolean) recreateActivityOnNewIntent.get();
  }

  static {
    // The same factory instance creates all three keys, so they share the first constructor
    // argument and the sources set by withSources.
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    alwaysCallStartForegroundInChatService = config.createFlag("GSS__always_call_startForeground_in_chat_service", true);
    includeGssVersionInfo = config.createFlag("GSS__include_gss_version_info", true);
    recreateActivityOnNewIntent = config.createFlag("GSS__recreate_activity_on_new_intent", true);
  }
}
