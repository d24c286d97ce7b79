package unnamed;

/** Values for landscape padding flags. */
public final class LandscapePaddingFlagValues implements LandscapePaddingFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn fixLandscapeHorizontalPadding =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__fix_landscape_horizontal_padding", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isFixLandscapeHorizontalPadding() {
    // Null from b() throws NullPointerException on unboxing; a non-Boolean throws
    // ClassCastException.
    return (Boolean) fixLandscapeHorizontalPadding.b();
  }
}
