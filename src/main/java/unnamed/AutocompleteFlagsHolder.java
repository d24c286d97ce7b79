package unnamed;

/** Gives access to the {@link AutocompleteFlagsApi} flag values for autocomplete. */
public final class AutocompleteFlagsHolder implements ConfigProvider {
  /**
   * Created eagerly under the JVM's class-initialization lock, so the static helper works from any
   * thread.
   */
  public static final AutocompleteFlagsHolder INSTANCE = new AutocompleteFlagsHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new AutocompleteFlags()));

  public AutocompleteFlagsHolder() {}

  /** Returns {@code true} if autocomplete suggestion icons should be recolored. */
  public static boolean isRecolorAutocompleteIcons() {
    // Only the recolor flag has a static shortcut. The saved-query flag is read through
    // getConfig().
    return AutocompleteFlagsHolder.INSTANCE.getConfig().isRecolorAutocompleteIcons();
  }

  @Override
  public AutocompleteFlagsApi getConfig() {
    return (AutocompleteFlagsApi) configProvider.getConfig();
  }
}
