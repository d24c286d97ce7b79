/*
 * Gives shared access to one AuthorableWorkflowsFlag: the private INSTANCE builds it once when the
 * class initializes, memoize keeps that object, and isAuthorableWorkflowsEnabled reads its flag
 * anew on each call.
 */
package unnamed;

public final class AuthorableWorkflowsAccessor implements Supplier<AuthorableWorkflowsConfig> {

  private static final AuthorableWorkflowsAccessor INSTANCE = new AuthorableWorkflowsAccessor();

  private final Supplier<AuthorableWorkflowsConfig> provider;

  public static boolean isAuthorableWorkflowsEnabled() {
    return INSTANCE.get().isAuthorableWorkflowsEnabled();
  }

  public AuthorableWorkflowsAccessor() {
    Supplier<AuthorableWorkflowsConfig> instanceProvider =
        Suppliers.ofInstance(new AuthorableWorkflowsFlag());
    this.provider = Suppliers.memoize(instanceProvider);
  }

  @Override
  public AuthorableWorkflowsConfig get() {
    return provider.get();
  }
}
