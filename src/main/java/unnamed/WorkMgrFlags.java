package unnamed;

/** Wrapper for WorkMgr flags. */
public final class WorkMgrFlags implements Supplier<WorkMgrFlagSource> {

  public static final WorkMgrFlags instance = new WorkMgrFlags();

  private final Supplier<WorkMgrFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new WorkMgrFlagValues()));

  public WorkMgrFlags() {}

  @Override
  public WorkMgrFlagSource get() {
    // Cast throws ClassCastException unless flags.get() yields a WorkMgrFlagSource.
    return (WorkMgrFlagSource) this.flags.get();
  }
}
