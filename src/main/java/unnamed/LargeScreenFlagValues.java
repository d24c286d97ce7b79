package unnamed;

/** Values for large screen flags. */
public final class LargeScreenFlagValues implements LargeScreenFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn enableLargeScreenSupport =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__enable_large_screen_support", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isEnableLargeScreenSupport() {
    // Null from b() throws NullPointerException; a non-Boolean throws ClassCastException.
    return (Boolean) enableLargeScreenSupport.b();
  }
}
