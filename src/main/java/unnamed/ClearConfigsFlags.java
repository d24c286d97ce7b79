package unnamed;

/** Wrapper for clear configs flags */
public final class ClearConfigsFlags implements cog {

  private final cog flags =
      bwl.M(bwl.O(new ClearConfigsFlagValues()));

  private static final ClearConfigsFlags instance = new ClearConfigsFlags();

  @Override
  public ClearConfigsFlagSource b() {
    return (ClearConfigsFlagSource) flags.b();
  }

  /**
   * Reads through the shared instance and caches nothing; every call goes through b() again.
   */
  public static boolean isClearConfigsWhenChatEnds() {
    return instance.b().isClearConfigsWhenChatEnds();
  }
}
