package unnamed;

/** Gives access to the {@link AutocompleteFlagsApi} flag values for autocomplete. */
public final class AutocompleteFlagsHolder implements Supplier<AutocompleteFlagsApi> {
  /**
   * Created eagerly under the JVM's class-initialization lock, so the static helper works from any
   * thread.
   */
  public static final AutocompleteFlagsHolder INSTANCE = new AutocompleteFlagsHolder();

  private final Supplier<AutocompleteFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new AutocompleteFlags()));

  public AutocompleteFlagsHolder() {}

  /** Returns {@code true} if autocomplete suggestion icons should be recolored. */
  public static boolean isRecolorAutocompleteIcons() {
    // Only the recolor flag has a static shortcut. The saved-query flag is read through
    // get().
    return AutocompleteFlagsHolder.INSTANCE.get().isRecolorAutocompleteIcons();
  }

  @Override
  public AutocompleteFlagsApi get() {
    return (AutocompleteFlagsApi) configProvider.get();
  }
}
