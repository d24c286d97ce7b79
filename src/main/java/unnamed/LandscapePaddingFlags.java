/*
 * Wraps the landscape padding flag source in a memoized supplier and reads it from the static
 * method through a private shared instance.
 */
package unnamed;

/** Wrapper for landscape padding flags. */
public final class LandscapePaddingFlags implements Supplier<LandscapePaddingFlagSource> {

  /**
   * It can be declared before the flags field because instance fields are set inside the
   * constructor that this call runs.
   */
  private static final LandscapePaddingFlags instance = new LandscapePaddingFlags();

  private final Supplier<LandscapePaddingFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new LandscapePaddingFlagValues()));

  public LandscapePaddingFlags() {}

  @Override
  public LandscapePaddingFlagSource get() {
    return (LandscapePaddingFlagSource) this.flags.get();
  }

  public static boolean isFixLandscapeHorizontalPadding() {
    return instance.get().isFixLandscapeHorizontalPadding();
  }
}
