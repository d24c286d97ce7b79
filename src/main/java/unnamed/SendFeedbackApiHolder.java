package unnamed;

/** Gives access to the {@link SendFeedbackApi} flag values for the send feedback API. */
public final class SendFeedbackApiHolder implements ConfigProvider {
  /**
   * There is no static shortcut here, so callers must go through INSTANCE.getConfig().
   */
  public static final SendFeedbackApiHolder INSTANCE = new SendFeedbackApiHolder();

  /**
   * Creating the flag object initializes its class and declares its flag.
   */
  private final ConfigProvider configProvider = bwl.M(bwl.O(new SendFeedbackApiFlag()));

  public SendFeedbackApiHolder() {}

  @Override
  public SendFeedbackApi getConfig() {
    return (SendFeedbackApi) configProvider.getConfig();
  }
}
