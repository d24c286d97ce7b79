package unnamed;

/**
 * Flag for using the chat support request id.
 */
public final class ChatSupportRequestIdFlag implements ChatSupportRequestIdFlagSource {
  public static final cdn useChatSupportRequestId =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__use_chat_support_request_id", false);

  @Override
  public boolean isUseChatSupportRequestId() {
    // Unboxing throws NullPointerException if b() yields null, ClassCastException if not a
    // Boolean.
    return (Boolean) useChatSupportRequestId.b();
  }
}
