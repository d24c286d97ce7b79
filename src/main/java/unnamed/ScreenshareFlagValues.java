package unnamed;

/** Values for screenshare flags. */
public final class ScreenshareFlagValues implements ScreenshareFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag callStartForegroundServiceForScreenshare =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__call_start_foreground_service_for_screenshare", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isCallStartForegroundServiceForScreenshare() {
    // Unboxing throws NullPointerException on a null from get(); a non-Boolean throws
    // ClassCastException.
    return (Boolean) callStartForegroundServiceForScreenshare.get();
  }
}
