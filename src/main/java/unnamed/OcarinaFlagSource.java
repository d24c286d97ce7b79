package unnamed;

/** Flag source for Ocarina flags. */
public interface OcarinaFlagSource {

  /** Whether to report the Ocarina redirect time. */
  boolean isReportOcarinaRedirectTime();
}
