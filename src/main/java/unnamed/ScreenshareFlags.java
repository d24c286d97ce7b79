/*
 * Supplies a ScreenshareServiceFlagSet through a memoized supplier that always returns the single
 * ScreenshareServiceFlagSetImpl created with the wrapper, and the shared instance is named
 * INSTANCE.
 */
package unnamed;

/** Wrapper for screenshare flags. */
public final class ScreenshareFlags implements Supplier<ScreenshareServiceFlagSet> {

  public static final ScreenshareFlags INSTANCE = new ScreenshareFlags();

  private final Supplier<ScreenshareServiceFlagSet> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ScreenshareServiceFlagSetImpl()));

  public ScreenshareFlags() {}

  @Override
  public ScreenshareServiceFlagSet get() {
    return (ScreenshareServiceFlagSet) this.flags.get();
  }
}
