/*
 * Creates two flags from one FlagFactory at class initialization and exposes one of them through
 * the accessor.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ChatSupportRequestFlags}.
 */
public final class ChatSupportRequestFlagsImpl implements ChatSupportRequestFlagSet {
  public static final Flag<Boolean> useChatSupportRequestId;
  @Override
  public final boolean useChatSupportRequestId() {
    return (boolean) useChatSupportRequestId.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    config.createFlag("GSS__enable_circular_background_for_search_and_recommendations", false);
    // Like the flag before it, this one passes false as the second argument to createFlag; the
    // accessor unboxes its current value.
    useChatSupportRequestId = config.createFlag("GSS__use_chat_support_request_id", false);
  }
}
