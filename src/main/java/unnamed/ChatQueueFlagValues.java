package unnamed;

/** Values for ChatQueue flags */
public final class ChatQueueFlagValues implements ChatQueueFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag enableChatQueueActionCronetRequest =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__enable_chat_queue_action_cronet_request", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isEnableChatQueueActionCronetRequest() {
    // Unboxing fails with NullPointerException on null and ClassCastException on a non-Boolean
    // from get().
    return (Boolean) enableChatQueueActionCronetRequest.get();
  }
}
