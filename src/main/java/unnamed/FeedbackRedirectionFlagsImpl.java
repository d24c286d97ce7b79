/*
 * Answers the feedback-redirection query from one flag built by a static FlagFactory and created
 * with false. Each call rereads the flag.
 */
package unnamed;

public final class FeedbackRedirectionFlagsImpl implements FeedbackRedirectionFlags {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
  public static final Flag feedbackRedirectionEnabled =
    FACTORY.booleanFlag("GSS__feedback_redirection_enabled", false);

  public FeedbackRedirectionFlagsImpl() {}

  @Override
  public boolean isFeedbackRedirectionEnabled() {
    return (boolean) feedbackRedirectionEnabled.get();
  }
}
