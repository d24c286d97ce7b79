/*
 * Builds one ChatFlagsImpl when this class initializes and serves it through a memoized supplier;
 * the static helper exposes only the polling-cancel flag, so other ChatFlags values need
 * INSTANCE.get().
 */
package unnamed;

public final class ChatFlagsAccessor implements Supplier<ChatFlags> {

  public static final ChatFlagsAccessor INSTANCE = new ChatFlagsAccessor();

  private final Supplier<ChatFlags> provider;

  public static boolean isCancelChatPollingAfterGcmReceived() {
    return INSTANCE.get().isCancelChatPollingAfterGcmReceived();
  }

  public ChatFlagsAccessor() {
    Supplier<ChatFlags> instanceProvider = Suppliers.ofInstance(new ChatFlagsImpl());
    this.provider = Suppliers.memoize(instanceProvider);
  }

  @Override
  public ChatFlags get() {
    return provider.get();
  }
}
