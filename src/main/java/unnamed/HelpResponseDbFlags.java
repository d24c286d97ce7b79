/*
 * Hands out the database flag source through a memoized supplier, with the public instance as the
 * shared entry point, and each get() returns the same HelpResponseDbFlagValues object.
 */
package unnamed;

/**
 * No static shortcuts; callers read both flags through instance.get().
 */
public final class HelpResponseDbFlags implements Supplier<HelpResponseDbFlagSource> {

  public static final HelpResponseDbFlags instance = new HelpResponseDbFlags();

  private final Supplier<HelpResponseDbFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new HelpResponseDbFlagValues()));

  public HelpResponseDbFlags() {}

  @Override
  public HelpResponseDbFlagSource get() {
    return (HelpResponseDbFlagSource) flags.get();
  }
}
