package unnamed;

/** Wrapper for foreground service flags. */
public final class ForegroundServiceFlags implements Supplier<ForegroundServiceFlagSource> {

  public static final ForegroundServiceFlags instance = new ForegroundServiceFlags();

  private final Supplier<ForegroundServiceFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ForegroundServiceFlagValues()));

  public ForegroundServiceFlags() {}

  @Override
  public ForegroundServiceFlagSource get() {
    // No static shortcuts; callers read all three flags through instance.get() and this cast.
    return (ForegroundServiceFlagSource) flags.get();
  }
}
