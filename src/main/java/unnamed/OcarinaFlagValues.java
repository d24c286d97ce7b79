package unnamed;

/** Values for Ocarina flags. */
public final class OcarinaFlagValues implements OcarinaFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag reportOcarinaRedirectTime =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__report_ocarina_redirect_time", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isReportOcarinaRedirectTime() {
    // Null from get() throws NullPointerException; a non-Boolean throws ClassCastException.
    return (Boolean) reportOcarinaRedirectTime.get();
  }
}
