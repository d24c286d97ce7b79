/*
 * Implements ChatFlags by registering five chat flags in a static initializer and reading them
 * back through getters. Every getter calls get() anew, casts to Long or Boolean and unboxes, so a
 * null or wrongly typed value throws. The Flag fields are static, so all instances share them.
 */
package unnamed;

public final class ChatFlagsImpl implements ChatFlags {

  public static final Flag cancelChatPollingAfterGcmReceived;

  public static final Flag enableIgnoreChatQueueStatus;

  public static final Flag ignoreChatQueueStatusTimeoutMs;

  public static final Flag cbfChatEnabled;

  public static final Flag useMostRecentChatVersionForPolling;

  static {
    // Built first because every assignment below uses it; it is a local, so nothing outside this
    // initializer keeps it, and each static final field must be assigned exactly once here.
    FlagFactory flags =
        new FlagFactory("com.google.android.apps.helprtc")
            .withContext(FlagsContext.current())
            .build();

    cancelChatPollingAfterGcmReceived =
        flags.booleanFlag(
            "GSS__cancel_chat_polling_after_gcm_received",
            true);

    enableIgnoreChatQueueStatus =
        flags.booleanFlag(
            "GSS__enable_ignore_chat_queue_status",
            true);

    // Registered with 3000 ms, which is 3 seconds; getIgnoreChatQueueStatusTimeoutMs returns it as
    // a primitive long.
    ignoreChatQueueStatusTimeoutMs =
        flags.longFlag(
            "GSS__ignore_chat_queue_status_timeout_ms",
            3000L);

    cbfChatEnabled =
        flags.booleanFlag(
            "GSS__is_cbf_chat_enabled",
            true);

    useMostRecentChatVersionForPolling =
        flags.booleanFlag(
            "GSS__use_most_recent_chat_version_for_polling",
            true);
  }

  @Override
  public long getIgnoreChatQueueStatusTimeoutMs() {
    return (Long) ignoreChatQueueStatusTimeoutMs.get();
  }

  @Override
  public boolean isCancelChatPollingAfterGcmReceived() {
    return (Boolean) cancelChatPollingAfterGcmReceived.get();
  }

  @Override
  public boolean isEnableIgnoreChatQueueStatus() {
    return (Boolean) enableIgnoreChatQueueStatus.get();
  }

  @Override
  public boolean isCbfChatEnabled() {
    return (Boolean) cbfChatEnabled.get();
  }

  @Override
  public boolean isUseMostRecentChatVersionForPolling() {
    return (Boolean) useMostRecentChatVersionForPolling.get();
  }

  public ChatFlagsImpl() {}
}
