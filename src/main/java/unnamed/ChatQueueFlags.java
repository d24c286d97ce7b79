/*
 * Serves the chat-queue flag source through one shared wrapper, and the static reader resolves the
 * memoized ChatQueueFlagValues and reads its single flag on every call.
 */
package unnamed;

/** Wrapper for ChatQueue flags */
public final class ChatQueueFlags implements Supplier<ChatQueueFlagSource> {

  private final Supplier<ChatQueueFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ChatQueueFlagValues()));

  private static final ChatQueueFlags instance = new ChatQueueFlags();

  @Override
  public ChatQueueFlagSource get() {
    return (ChatQueueFlagSource) this.flags.get();
  }

  public static boolean isEnableChatQueueActionCronetRequest() {
    return instance.get().isEnableChatQueueActionCronetRequest();
  }
}
