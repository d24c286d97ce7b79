/*
 * Declares the single boolean query that FeedbackRedirectionFlagsImpl answers.
 */
package unnamed;

public interface FeedbackRedirectionFlags {
  boolean isFeedbackRedirectionEnabled();
}
