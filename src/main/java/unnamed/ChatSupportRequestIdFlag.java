package unnamed;

/**
 * Flag for using the chat support request id.
 */
public final class ChatSupportRequestIdFlag implements ChatSupportRequestIdFlagSource {
  public static final Flag useChatSupportRequestId =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__use_chat_support_request_id", false);

  @Override
  public boolean isUseChatSupportRequestId() {
    // Unboxing throws NullPointerException if get() yields null, ClassCastException if not a
    // Boolean.
    return (Boolean) useChatSupportRequestId.get();
  }
}
