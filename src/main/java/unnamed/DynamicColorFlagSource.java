package unnamed;

/** Flag source for dynamic color flags. */
public interface DynamicColorFlagSource {

  /**
   * Whether to enable dynamic color.
   */
  boolean isEnableDynamicColor();
}
