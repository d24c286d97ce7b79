package unnamed;

/** Gives access to the {@link FeedbackRedirectionApi} flag values for feedback redirection. */
public final class FeedbackRedirectionHolder implements Supplier<FeedbackRedirectionApi> {
  /**
   * Callers must use INSTANCE.get(), because no static shortcut is defined here.
   */
  public static final FeedbackRedirectionHolder INSTANCE = new FeedbackRedirectionHolder();

  /**
   * Instantiating the flag class runs its initializer, which declares the flag.
   */
  private final Supplier<FeedbackRedirectionApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new FeedbackRedirectionFlag()));

  public FeedbackRedirectionHolder() {}

  @Override
  public FeedbackRedirectionApi get() {
    return (FeedbackRedirectionApi) configProvider.get();
  }
}
