/*
 * Creates two boolean flags from one FlagFactory in the static block and exposes each through an
 * accessor that unboxes the stored Flag's current value.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ChatQueueFlags}.
 */
public final class ChatQueueFlagsImpl implements ChatQueueFlagSet {
  /**
   * Assigned in the static block rather than inline; Java requires both final fields to be set
   * there before the class finishes initializing.
   */
  public static final Flag<Boolean> enableChatErrorAfterQueue;
  public static final Flag<Boolean> processListConversationAfterJoin;
  @Override
  public final boolean enableChatErrorAfterQueue() {
    return (boolean) enableChatErrorAfterQueue.get();
  }
  @Override
  public final boolean processListConversationAfterJoin() {
    return (boolean) processListConversationAfterJoin.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    enableChatErrorAfterQueue = config.createFlag("GSS__enable_chat_error_after_queue", true);
    processListConversationAfterJoin = config.createFlag("GSS__process_list_conversation_after_join", true);
  }
}
