package unnamed;

/** Gives access to the {@link ReportPriorityApi} priorities for reporting events. */
public final class ReportPriorityHolder implements ConfigProvider {
  /**
   * No static shortcut exists here, so callers use INSTANCE.getConfig().
   */
  public static final ReportPriorityHolder INSTANCE = new ReportPriorityHolder();

  /**
   * Instantiating ReportPriority initializes its class and declares its flag.
   */
  private final ConfigProvider configProvider = bwl.M(bwl.O(new ReportPriority()));

  public ReportPriorityHolder() {}

  @Override
  public ReportPriorityApi getConfig() {
    return (ReportPriorityApi) configProvider.getConfig();
  }
}
