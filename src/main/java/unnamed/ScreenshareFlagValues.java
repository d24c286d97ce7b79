package unnamed;

/** Values for screenshare flags. */
public final class ScreenshareFlagValues implements ScreenshareFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn callStartForegroundServiceForScreenshare =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__call_start_foreground_service_for_screenshare", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isCallStartForegroundServiceForScreenshare() {
    // Unboxing throws NullPointerException on a null from b(); a non-Boolean throws
    // ClassCastException.
    return (Boolean) callStartForegroundServiceForScreenshare.b();
  }
}
