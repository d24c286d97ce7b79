package unnamed;

/** Wrapper for largeScreen flags. */
public final class LargeScreenFlags implements Supplier<LargeScreenFlagSource> {

  public static final LargeScreenFlags instance = new LargeScreenFlags();

  private final Supplier<LargeScreenFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new LargeScreenFlagValues()));

  public LargeScreenFlags() {}

  @Override
  public LargeScreenFlagSource get() {
    // Cast throws ClassCastException unless flags.get() yields a LargeScreenFlagSource; no static
    // shortcut.
    return (LargeScreenFlagSource) this.flags.get();
  }
}
