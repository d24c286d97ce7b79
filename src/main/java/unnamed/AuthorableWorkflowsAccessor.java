package unnamed;

public final class AuthorableWorkflowsAccessor implements ConfigProvider<AuthorableWorkflowsConfig> {

  /**
   * Private, so outside code reaches it only through isAuthorableWorkflowsEnabled, or by
   * constructing its own accessor.
   */
  private static final AuthorableWorkflowsAccessor INSTANCE = new AuthorableWorkflowsAccessor();

  private final ConfigProvider<AuthorableWorkflowsConfig> provider;

  public static boolean isAuthorableWorkflowsEnabled() {
    return INSTANCE.get().isAuthorableWorkflowsEnabled();
  }

  public AuthorableWorkflowsAccessor() {
    ConfigProvider<AuthorableWorkflowsConfig> instanceProvider =
        bwl.providerOf(new AuthorableWorkflowsFlag());
    this.provider = bwl.memoize(instanceProvider);
  }

  @Override
  public AuthorableWorkflowsConfig get() {
    return provider.get();
  }
}
