/*
 * Serves one boolean flag through FeedbackRedirectionApi that defaults to false. It is built once
 * at class load and read with get() on each call.
 */
package unnamed;

/** Implementation of {@link FeedbackRedirectionApi} providing values from flags. */
public final class FeedbackRedirectionFlag implements FeedbackRedirectionApi {
  public static final Flag feedbackRedirectionEnabled =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__feedback_redirection_enabled", false);

  @Override
  public boolean isFeedbackRedirectionEnabled() {
    return (Boolean) feedbackRedirectionEnabled.get();
  }
}
