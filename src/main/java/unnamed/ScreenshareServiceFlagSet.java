package unnamed;

/**
 * Interface for {@code ScreenshareServiceFlagSetImpl}.
 */
public interface ScreenshareServiceFlagSet {
  /**
   * Returns the current value of the single flag.
   */
  public boolean isCallStartForegroundServiceForScreenshareEnabled();
}
