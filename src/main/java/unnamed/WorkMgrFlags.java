package unnamed;

/** Wrapper for WorkMgr flags. */
public final class WorkMgrFlags implements cog {

  public static final WorkMgrFlags instance = new WorkMgrFlags();

  private final cog flags =
      bwl.M(bwl.O(new WorkMgrFlagValues()));

  public WorkMgrFlags() {}

  @Override
  public WorkMgrFlagSource b() {
    // Cast throws ClassCastException unless flags.b() yields a WorkMgrFlagSource.
    return (WorkMgrFlagSource) this.flags.b();
  }
}
