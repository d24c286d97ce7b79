package unnamed;

/** Interface for accessing the feedback redirection flag. */
public interface FeedbackRedirectionApi {

  /** Returns {@code true} if the feedback redirection feature is enabled. */
  boolean isFeedbackRedirectionEnabled();
}
