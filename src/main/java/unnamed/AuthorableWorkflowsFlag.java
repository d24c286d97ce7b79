/*
 * Wraps one boolean flag, registered with true under its GSS__ key when the class initializes; the
 * getter calls get() on every use and unboxes the result.
 */
package unnamed;

public final class AuthorableWorkflowsFlag implements AuthorableWorkflowsConfig {

  public static final Flag enableAuthorableWorkflows =
      new Flags("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
              .booleanFlag(
                  "GSS__enable_authorable_workflows",
                  true);

  @Override
  public boolean isAuthorableWorkflowsEnabled() {
    return (Boolean) enableAuthorableWorkflows.get();
  }

  public AuthorableWorkflowsFlag() {}
}
