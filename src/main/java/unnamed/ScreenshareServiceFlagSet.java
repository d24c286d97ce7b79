package unnamed;

/**
 * Interface for {@code ScreenshareServiceFlagSetImpl}.
 */
public interface ScreenshareServiceFlagSet {
  /**
   * Each method returns the current value of one flag.
   */
  public boolean isCallStartForegroundServiceForScreenshareEnabled();

  /** How long a dropped ICE connection may take to come back before the session ends. */
  public long iceTimeoutMs();

  /** The period of the WebRTC stats reports. */
  public long statsIntervalMs();
}
