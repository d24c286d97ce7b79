/*
 * Provides ChatToolbarFlagSet through a public singleton wrapping one ChatToolbarFlagSetImpl, plus
 * static shortcuts for two of its three checks.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code ChatToolbarFlagSetImpl}.
 */
public final class ChatToolbarFlags implements FlagSupplier {
  public static final ChatToolbarFlags instance = new ChatToolbarFlags();

  /**
   * Goes from the singleton to the provider's flag set, then to the Impl's stored Flag.
   */
  public static boolean isFixChatToolbarLandscapeModeEnabled() {
    return instance.get().isFixChatToolbarLandscapeModeEnabled();
  }
  public static boolean isUseSearchHelpStringEnabled() {
    return instance.get().isUseSearchHelpStringEnabled();
  }

  private final FlagSupplier provider;

  public ChatToolbarFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new ChatToolbarFlagSetImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final ChatToolbarFlagSet get() {
    return (ChatToolbarFlagSet) provider.get();
  }
}
