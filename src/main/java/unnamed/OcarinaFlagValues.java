package unnamed;

/** Values for Ocarina flags. */
public final class OcarinaFlagValues implements OcarinaFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn reportOcarinaRedirectTime =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__report_ocarina_redirect_time", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isReportOcarinaRedirectTime() {
    // Null from b() throws NullPointerException; a non-Boolean throws ClassCastException.
    return (Boolean) reportOcarinaRedirectTime.b();
  }
}
