/*
 * Serves HelpGssConfig from one HelpGssConfigImpl created when this class initializes, so loading
 * it also runs that class's static flag registration. Each static helper goes through
 * INSTANCE.get(), which returns the same object every time, then calls the matching config getter,
 * so every call reads the flag again. Only part of the config has a static helper; the rest is
 * reached through INSTANCE.get().
 */
package unnamed;

public final class HelpGssConfigAccessor implements Supplier<HelpGssConfig> {

  /**
   * Created during class initialization; constructing it builds the HelpGssConfigImpl and so
   * registers all its flags before any static helper runs.
   */
  public static final HelpGssConfigAccessor INSTANCE = new HelpGssConfigAccessor();

  private final Supplier<HelpGssConfig> provider;

  public static double getChatConversationRequestBackoffMultiplier() {
    return INSTANCE.get().getChatConversationRequestBackoffMultiplier();
  }

  public static double getChatTypingStatusRequestBackoffMultiplier() {
    return INSTANCE.get().getChatTypingStatusRequestBackoffMultiplier();
  }

  public static double getRequestChatTranscriptEmailRequestBackoffMultiplier() {
    return INSTANCE.get().getRequestChatTranscriptEmailRequestBackoffMultiplier();
  }

  public static long getChatConversationRequestNumRetries() {
    return INSTANCE.get().getChatConversationRequestNumRetries();
  }

  public static long getChatConversationRequestTimeoutMs() {
    return INSTANCE.get().getChatConversationRequestTimeoutMs();
  }

  public static long getChatTypingIndicatorHidingTimeThresholdMs() {
    return INSTANCE.get().getChatTypingIndicatorHidingTimeThresholdMs();
  }

  public static long getChatTypingIndicatorStoppedTypingTimeThresholdMs() {
    return INSTANCE.get().getChatTypingIndicatorStoppedTypingTimeThresholdMs();
  }

  public static long getChatTypingStatusRequestNumRetries() {
    return INSTANCE.get().getChatTypingStatusRequestNumRetries();
  }

  public static long getNetworkTimeoutSeconds() {
    return INSTANCE.get().getNetworkTimeoutSeconds();
  }

  public static long getOfflineHelpContentMinimumFreeSpaceInBytes() {
    return INSTANCE.get().getOfflineHelpContentMinimumFreeSpaceInBytes();
  }

  /**
   * Backed by the flag whose key ends in _size_byte; registered with 120000, which is 120 KB in
   * decimal units.
   */
  public static long getOfflineHelpContentSizeBytes() {
    return INSTANCE.get().getOfflineHelpContentSizeBytes();
  }

  public static long getRequestChatTranscriptEmailRequestNumRetries() {
    return INSTANCE.get().getRequestChatTranscriptEmailRequestNumRetries();
  }

  public static long getVideoCallUpdateDelayMs() {
    return INSTANCE.get().getVideoCallUpdateDelayMs();
  }

  public static String getBaseUrl() {
    return INSTANCE.get().getBaseUrl();
  }

  public static String getChatRequestPath() {
    return INSTANCE.get().getChatRequestPath();
  }

  public static String getExperimentOverrides() {
    return INSTANCE.get().getExperimentOverrides();
  }

  public static String getFlow() {
    return INSTANCE.get().getFlow();
  }

  /**
   * Returns text, not a number: the registered value is the string 2, so a caller needing a count
   * must parse it.
   */
  public static String getHistoryQueryLimit() {
    return INSTANCE.get().getHistoryQueryLimit();
  }

  public static String getRenderingApiClickToCallFormName() {
    return INSTANCE.get().getRenderingApiClickToCallFormName();
  }

  public static String getSupportDefaultUrl() {
    return INSTANCE.get().getSupportDefaultUrl();
  }

  public static boolean isSupportForumThreadEnabled() {
    return INSTANCE.get().isSupportForumThreadEnabled();
  }

  public static boolean shouldClearHelpContentPeriodically() {
    return INSTANCE.get().shouldClearHelpContentPeriodically();
  }

  public HelpGssConfigAccessor() {
    // ofInstance fixes the object now; memoize then hands back that same object on every get(), so
    // all callers share one config.
    Supplier<HelpGssConfig> instanceProvider = Suppliers.ofInstance(new HelpGssConfigImpl());
    this.provider = Suppliers.memoize(instanceProvider);
  }

  @Override
  public HelpGssConfig get() {
    return provider.get();
  }
}
