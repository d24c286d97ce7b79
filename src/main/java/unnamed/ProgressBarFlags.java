package unnamed;

/** Wrapper for progress bar flags. */
public final class ProgressBarFlags implements Supplier<ProgressBarFlagSource> {

  public static final ProgressBarFlags instance = new ProgressBarFlags();

  private final Supplier<ProgressBarFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ProgressBarFlagValues()));

  public ProgressBarFlags() {}

  @Override
  public ProgressBarFlagSource get() {
    // Cast throws ClassCastException unless flags.get() yields a ProgressBarFlagSource; no static
    // shortcut.
    return (ProgressBarFlagSource) this.flags.get();
  }
}
