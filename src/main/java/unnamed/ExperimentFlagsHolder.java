package unnamed;

/** Gives access to the {@link ExperimentFlagsApi} experimental flag values. */
public final class ExperimentFlagsHolder implements Supplier<ExperimentFlagsApi> {
  /**
   * Unlike the other holders, INSTANCE is private. Outside code reaches this shared instance only
   * through isExperimentFlagEnabled.
   */
  private static final ExperimentFlagsHolder INSTANCE = new ExperimentFlagsHolder();

  private final Supplier<ExperimentFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new ExperimentFlags()));

  /**
   * The constructor stays public, so callers can build separate instances that do not share
   * INSTANCE.
   */
  public ExperimentFlagsHolder() {}

  /** Returns {@code true} if the experiment flag is enabled. */
  public static boolean isExperimentFlagEnabled() {
    return ExperimentFlagsHolder.INSTANCE.get().isExperimentFlagEnabled();
  }

  @Override
  public ExperimentFlagsApi get() {
    return (ExperimentFlagsApi) configProvider.get();
  }
}
