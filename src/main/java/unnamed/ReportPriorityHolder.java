package unnamed;

/** Gives access to the {@link ReportPriorityApi} priorities for reporting events. */
public final class ReportPriorityHolder implements Supplier<ReportPriorityApi> {
  /**
   * No static shortcut exists here, so callers use INSTANCE.get().
   */
  public static final ReportPriorityHolder INSTANCE = new ReportPriorityHolder();

  /**
   * Instantiating ReportPriority initializes its class and declares its flag.
   */
  private final Supplier<ReportPriorityApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new ReportPriority()));

  public ReportPriorityHolder() {}

  @Override
  public ReportPriorityApi get() {
    return (ReportPriorityApi) configProvider.get();
  }
}
