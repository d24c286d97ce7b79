/*
 * Builds one boolean flag inline from a FlagFactory at class initialization;
 * fixLandscapeHorizontalPadding() returns its unboxed value, read again on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code LandscapePaddingFlags}.
 */
public final class LandscapePaddingFlagsImpl implements LandscapePaddingFlagSet {
  public static final Flag<Boolean> fixLandscapeHorizontalPadding =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__fix_landscape_horizontal_padding", true);
  @Override
  public final boolean fixLandscapeHorizontalPadding() {
    return (boolean) fixLandscapeHorizontalPadding.get();
  }

}
