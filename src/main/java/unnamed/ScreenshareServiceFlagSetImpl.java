/*
 * Implements ScreenshareServiceFlagSet with one boolean and two long flags from a FlagFactory
 * configured by withContext(FlagsContext.current()) and build; each accessor returns its Flag's
 * current value, unboxed.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ScreenshareFlags}.
 */
public final class ScreenshareServiceFlagSetImpl implements ScreenshareServiceFlagSet {
  public static final Flag<Boolean> callStartForegroundServiceForScreenshare;
  public static final Flag<Long> iceTimeoutMs;
  public static final Flag<Long> statsIntervalMs;
  @Override
  public final boolean isCallStartForegroundServiceForScreenshareEnabled() {
    return (boolean) callStartForegroundServiceForScreenshare.get();
  }
  @Override
  public final long iceTimeoutMs() {
    // The Long from get unboxes to long; the static block pairs this key with 30000L, which is 30
    // seconds.
    return iceTimeoutMs.get();
  }
  @Override
  public final long statsIntervalMs() {
    return statsIntervalMs.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
        .build()
    ;    callStartForegroundServiceForScreenshare = config.booleanFlag("GSS__call_start_foreground_service_for_screenshare", true);
    // Numeric flags come from longFlag on the same factory; 30000L ms is 30 s and 1000L ms is 1 s.
    iceTimeoutMs = config.longFlag("GSS__screenshare_ice_timeout_ms", 30000L);
    statsIntervalMs = config.longFlag("GSS__screenshare_stats_interval_ms", 1000L);
  }
}
