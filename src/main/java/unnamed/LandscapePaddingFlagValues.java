package unnamed;

/** Values for landscape padding flags. */
public final class LandscapePaddingFlagValues implements LandscapePaddingFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag fixLandscapeHorizontalPadding =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__fix_landscape_horizontal_padding", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isFixLandscapeHorizontalPadding() {
    // Null from get() throws NullPointerException on unboxing; a non-Boolean throws
    // ClassCastException.
    return (Boolean) fixLandscapeHorizontalPadding.get();
  }
}
