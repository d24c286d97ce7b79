package unnamed;

/** Gives access to the {@link ChatErrorFlagsApi} flag values for chat errors. */
public final class ChatErrorFlagsHolder implements Supplier<ChatErrorFlagsApi> {
  /**
   * Eager singleton, so the static helper works from any thread.
   */
  public static final ChatErrorFlagsHolder INSTANCE = new ChatErrorFlagsHolder();

  private final Supplier<ChatErrorFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new ChatErrorFlags()));

  public ChatErrorFlagsHolder() {}

  /** Returns {@code true} if the conversation list is processed after joining. */
  public static boolean isProcessListConversationAfterJoinEnabled() {
    // isChatErrorAfterQueueEnabled has no shortcut and is read through get().
    return INSTANCE.get().isProcessListConversationAfterJoin();
  }

  @Override
  public ChatErrorFlagsApi get() {
    return (ChatErrorFlagsApi) configProvider.get();
  }
}
