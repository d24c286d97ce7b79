/*
 * Registers two boolean flags, both defaulting to true, and serves them through ChatErrorFlagsApi.
 * One FlagFactory in the static block assigns both final fields at class load, and each getter
 * unboxes get() on its own flag. ChatErrorFlagsHolder has a static shortcut only for the
 * list-conversation flag.
 */
package unnamed;

/** Implementation of {@link ChatErrorFlagsApi} providing values from flags. */
public final class ChatErrorFlags implements ChatErrorFlagsApi {

  public static final Flag chatErrorAfterQueueEnabled;
  public static final Flag processListConversationAfterJoin;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    chatErrorAfterQueueEnabled =
        flagsBuilder.booleanFlag("GSS__enable_chat_error_after_queue", true);
    processListConversationAfterJoin =
        flagsBuilder.booleanFlag("GSS__process_list_conversation_after_join", true);
  }

  @Override
  public boolean isChatErrorAfterQueueEnabled() {
    return (Boolean) chatErrorAfterQueueEnabled.get();
  }

  @Override
  public boolean isProcessListConversationAfterJoin() {
    return (Boolean) processListConversationAfterJoin.get();
  }
}
