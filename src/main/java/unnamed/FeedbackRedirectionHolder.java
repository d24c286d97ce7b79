package unnamed;

/** Gives access to the {@link FeedbackRedirectionApi} flag values for feedback redirection. */
public final class FeedbackRedirectionHolder implements ConfigProvider {
  /**
   * Callers must use INSTANCE.getConfig(), because no static shortcut is defined here.
   */
  public static final FeedbackRedirectionHolder INSTANCE = new FeedbackRedirectionHolder();

  /**
   * Instantiating the flag class runs its initializer, which declares the flag.
   */
  private final ConfigProvider configProvider = bwl.M(bwl.O(new FeedbackRedirectionFlag()));

  public FeedbackRedirectionHolder() {}

  @Override
  public FeedbackRedirectionApi getConfig() {
    return (FeedbackRedirectionApi) configProvider.getConfig();
  }
}
