package unnamed;

/** Flag source for landscape padding flags. */
public interface LandscapePaddingFlagSource {

  /**
   * Whether to fix the horizontal padding in landscape mode.
   */
  boolean isFixLandscapeHorizontalPadding();
}
