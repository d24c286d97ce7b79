package unnamed;

/** Ocarina flags. */
public final class OcarinaFlags implements cog {

  public static final OcarinaFlags instance = new OcarinaFlags();

  private final cog flags =
      bwl.M(bwl.O(new OcarinaFlagValues()));

  public OcarinaFlags() {}

  @Override
  public OcarinaFlagSource b() {
    // Cast fails unless flags.b() yields an OcarinaFlagSource.
    return (OcarinaFlagSource) flags.b();
  }
}
