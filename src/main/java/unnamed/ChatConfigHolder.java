package unnamed;

/** Gives access to the {@link ChatConfigApi} flag values for Chat features. */
public final class ChatConfigHolder implements ConfigProvider {
  /**
   * Eager singleton, so isChatFeatureEnabled works on first call without setup.
   */
  public static final ChatConfigHolder INSTANCE = new ChatConfigHolder();

  /**
   * Instantiating ChatConfigApiFlags here triggers its class initialization.
   */
  private final ConfigProvider configProvider = bwl.M(bwl.O(new ChatConfigApiFlags()));

  public ChatConfigHolder() {}

  /** Returns {@code true} if Chat is enabled. */
  public static boolean isChatFeatureEnabled() {
    return ChatConfigHolder.INSTANCE.getConfig().isChatEnabled();
  }

  @Override
  public ChatConfigApi getConfig() {
    return (ChatConfigApi) configProvider.getConfig();
  }
}
