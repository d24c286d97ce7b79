package unnamed;

/** Flag source for large screen flags. */
public interface LargeScreenFlagSource {

  /** Whether to enable large screen support. */
  boolean isEnableLargeScreenSupport();
}
