package unnamed;

/** Wrapper for ChatQueue flags */
public final class ChatQueueFlags implements cog {

  private final cog flags =
      bwl.M(bwl.O(new ChatQueueFlagValues()));

  /**
   * instance is private; outside code uses the static accessor or constructs its own object.
   */
  private static final ChatQueueFlags instance = new ChatQueueFlags();

  @Override
  public ChatQueueFlagSource b() {
    return (ChatQueueFlagSource) this.flags.b();
  }

  public static boolean isEnableChatQueueActionCronetRequest() {
    return instance.b().isEnableChatQueueActionCronetRequest();
  }
}
