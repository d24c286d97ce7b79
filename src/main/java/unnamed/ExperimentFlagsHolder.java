package unnamed;

/** Gives access to the {@link ExperimentFlagsApi} experimental flag values. */
public final class ExperimentFlagsHolder implements ConfigProvider {
  /**
   * Unlike the other holders, INSTANCE is private. Outside code reaches this shared instance only
   * through isExperimentFlagEnabled.
   */
  private static final ExperimentFlagsHolder INSTANCE = new ExperimentFlagsHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new ExperimentFlags()));

  /**
   * The constructor stays public, so callers can build separate instances that do not share
   * INSTANCE.
   */
  public ExperimentFlagsHolder() {}

  /** Returns {@code true} if the experiment flag is enabled. */
  public static boolean isExperimentFlagEnabled() {
    return ExperimentFlagsHolder.INSTANCE.getConfig().isExperimentFlagEnabled();
  }

  @Override
  public ExperimentFlagsApi getConfig() {
    return (ExperimentFlagsApi) configProvider.getConfig();
  }
}
