package unnamed;

/** Gives access to the {@link SendFeedbackApi} flag values for the send feedback API. */
public final class SendFeedbackApiHolder implements Supplier<SendFeedbackApi> {
  /**
   * There is no static shortcut here, so callers must go through INSTANCE.get().
   */
  public static final SendFeedbackApiHolder INSTANCE = new SendFeedbackApiHolder();

  /**
   * Creating the flag object initializes its class and declares its flag.
   */
  private final Supplier<SendFeedbackApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new SendFeedbackApiFlag()));

  public SendFeedbackApiHolder() {}

  @Override
  public SendFeedbackApi get() {
    return (SendFeedbackApi) configProvider.get();
  }
}
