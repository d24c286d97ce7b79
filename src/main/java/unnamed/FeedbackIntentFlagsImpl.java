/*
 * Holds a single boolean flag built inline with a chained FlagFactory call during class
 * initialization; the accessor unboxes that Flag's value on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code FeedbackIntentFlags}.
 */
public final class FeedbackIntentFlagsImpl implements FeedbackIntentFlagSet {
  public static final Flag<Boolean> removeFeedbackCustomIntentBeforeCopyingIntent =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__remove_feedback_custom_intent_before_copying_intent", true);
  @Override
  public final boolean removeFeedbackCustomIntentBeforeCopyingIntent() {
    return (boolean) removeFeedbackCustomIntentBeforeCopyingIntent.get();
  }

}
