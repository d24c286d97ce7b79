package unnamed;

/** Gives access to the {@link ChatErrorFlagsApi} flag values for chat errors. */
public final class ChatErrorFlagsHolder implements ConfigProvider {
  /**
   * Eager singleton, so the static helper works from any thread.
   */
  public static final ChatErrorFlagsHolder INSTANCE = new ChatErrorFlagsHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new ChatErrorFlags()));

  public ChatErrorFlagsHolder() {}

  /** Returns {@code true} if the conversation list is processed after joining. */
  public static boolean isProcessListConversationAfterJoinEnabled() {
    // isChatErrorAfterQueueEnabled has no shortcut and is read through getConfig().
    return INSTANCE.getConfig().isProcessListConversationAfterJoin();
  }

  @Override
  public ChatErrorFlagsApi getConfig() {
    return (ChatErrorFlagsApi) configProvider.getConfig();
  }
}
