package unnamed;

/** Wrapper for clear configs flags */
public final class ClearConfigsFlags implements Supplier<ClearConfigsFlagSource> {

  private final Supplier<ClearConfigsFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ClearConfigsFlagValues()));

  private static final ClearConfigsFlags instance = new ClearConfigsFlags();

  @Override
  public ClearConfigsFlagSource get() {
    return (ClearConfigsFlagSource) flags.get();
  }

  /**
   * Reads through the shared instance and caches nothing; every call goes through get() again.
   */
  public static boolean isClearConfigsWhenChatEnds() {
    return instance.get().isClearConfigsWhenChatEnds();
  }
}
