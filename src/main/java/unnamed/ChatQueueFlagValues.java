package unnamed;

/** Values for ChatQueue flags */
public final class ChatQueueFlagValues implements ChatQueueFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn enableChatQueueActionCronetRequest =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__enable_chat_queue_action_cronet_request", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isEnableChatQueueActionCronetRequest() {
    // Unboxing fails with NullPointerException on null and ClassCastException on a non-Boolean
    // from b().
    return (Boolean) enableChatQueueActionCronetRequest.b();
  }
}
