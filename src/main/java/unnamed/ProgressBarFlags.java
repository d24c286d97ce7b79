package unnamed;

/** Wrapper for progress bar flags. */
public final class ProgressBarFlags implements cog {

  public static final ProgressBarFlags instance = new ProgressBarFlags();

  private final cog flags =
      bwl.M(bwl.O(new ProgressBarFlagValues()));

  public ProgressBarFlags() {}

  @Override
  public ProgressBarFlagSource b() {
    // Cast throws ClassCastException unless flags.b() yields a ProgressBarFlagSource; no static
    // shortcut.
    return (ProgressBarFlagSource) this.flags.b();
  }
}
