package unnamed;

/**
 * Defines the feature flags provided by {@code ScreenshareServiceFlags}.
 */
public final class ScreenshareServiceFlagSetImpl implements ScreenshareServiceFlagSet {
  public static final Flag<Boolean> callStartForegroundServiceForScreenshare;
  @Override
  public final boolean isCallStartForegroundServiceForScreenshareEnabled() {
    return (boolean) callStartForegroundServiceForScreenshare.get();
  }

  static {
    // The factory is local to this block. The static final field must be assigned here exactly
    // once.
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    callStartForegroundServiceForScreenshare = config.createFlag("GSS__call_start_foreground_service_for_screenshare", true);
  }
}
