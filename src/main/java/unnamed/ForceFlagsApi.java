package unnamed;

/** Interface for accessing force flags. */
public interface ForceFlagsApi {

  /** Returns {@code true} if all flags should be force-disabled. */
  boolean isForceDisableAllFlags();

  /** Returns {@code true} if the legacy contact options should be force-enabled. */
  boolean isForceEnableLegacyContactOptions();
}
