package unnamed;

/** Feature descriptors for error logging. */
public final class LogErrorTypes {
  /**
   * The only descriptor; LOG_ERROR_TYPES holds just this one.
   */
  public static final LogEvent LOG_ERROR = new LogEvent("log_error", 1L);

  public static final LogEvent[] LOG_ERROR_TYPES = {LOG_ERROR};
}
