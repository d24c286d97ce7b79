package unnamed;

public final class ChatFlagsAccessor implements ConfigProvider<ChatFlags> {

  public static final ChatFlagsAccessor INSTANCE = new ChatFlagsAccessor();

  private final ConfigProvider<ChatFlags> provider;

  /**
   * The only ChatFlags value with a static shortcut. The others need INSTANCE.get().
   */
  public static boolean isCancelChatPollingAfterGcmReceived() {
    return INSTANCE.get().isCancelChatPollingAfterGcmReceived();
  }

  public ChatFlagsAccessor() {
    ConfigProvider<ChatFlags> instanceProvider = bwl.providerOf(new ChatFlagsImpl());
    this.provider = bwl.memoize(instanceProvider);
  }

  @Override
  public ChatFlags get() {
    return provider.get();
  }
}
