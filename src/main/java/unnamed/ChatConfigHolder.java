package unnamed;

/** Gives access to the {@link ChatConfigApi} flag values for Chat features. */
public final class ChatConfigHolder implements Supplier<ChatConfigApi> {
  /**
   * Eager singleton, so isChatFeatureEnabled works on first call without setup.
   */
  public static final ChatConfigHolder INSTANCE = new ChatConfigHolder();

  /**
   * Instantiating ChatConfigApiFlags here triggers its class initialization.
   */
  private final Supplier<ChatConfigApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new ChatConfigApiFlags()));

  public ChatConfigHolder() {}

  /** Returns {@code true} if Chat is enabled. */
  public static boolean isChatFeatureEnabled() {
    return ChatConfigHolder.INSTANCE.get().isChatEnabled();
  }

  @Override
  public ChatConfigApi get() {
    return (ChatConfigApi) configProvider.get();
  }
}
