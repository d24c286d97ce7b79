package unnamed;

/** Ocarina flags. */
public final class OcarinaFlags implements Supplier<OcarinaFlagSource> {

  public static final OcarinaFlags instance = new OcarinaFlags();

  private final Supplier<OcarinaFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new OcarinaFlagValues()));

  public OcarinaFlags() {}

  @Override
  public OcarinaFlagSource get() {
    // Cast fails unless flags.get() yields an OcarinaFlagSource.
    return (OcarinaFlagSource) flags.get();
  }
}
