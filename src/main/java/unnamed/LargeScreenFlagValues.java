package unnamed;

/** Values for large screen flags. */
public final class LargeScreenFlagValues implements LargeScreenFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag enableLargeScreenSupport =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__enable_large_screen_support", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isEnableLargeScreenSupport() {
    // Null from get() throws NullPointerException; a non-Boolean throws ClassCastException.
    return (Boolean) enableLargeScreenSupport.get();
  }
}
