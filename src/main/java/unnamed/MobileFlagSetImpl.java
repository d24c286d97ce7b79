/*
 * Implements MobileFlagSet with four boolean flags created from a single FlagFactory during static
 * initialization; each method unboxes its own Flag when called. StandardizedTextFlags constructs
 * and wraps this class, and its static shortcut reaches only useStandardizedText.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code StandardizedTextFlags}.
 */
public final class MobileFlagSetImpl implements MobileFlagSet {
  public static final Flag<Boolean> includeTimezoneInHelpMobileRequest;
  public static final Flag<Boolean> openTailwindAskFlowArticlesInNewActivity;
  public static final Flag<Boolean> useDefaultHomeAsUpIndicator;
  public static final Flag<Boolean> useStandardizedText;
  @Override
  public final boolean isIncludeTimezoneInHelpMobileRequestEnabled() {
    return (boolean) includeTimezoneInHelpMobileRequest.get();
  }
  @Override
  public final boolean isOpenTailwindAskFlowArticlesInNewActivityEnabled() {
    return (boolean) openTailwindAskFlowArticlesInNewActivity.get();
  }
  @Override
  public final boolean isUseDefaultHomeAsUpIndicatorEnabled() {
    return (boolean) useDefaultHomeAsUpIndicator.get();
  }
  @Override
  public final boolean isUseStandardizedTextEnabled() {
    // Reached from StandardizedTextFlags.isUseStandardizedTextEnabled through the singleton and
    // its provider.
    return (boolean) useStandardizedText.get();
  }

  static {
    // All four fields are static final and must be assigned in this block before the class
    // finishes initializing.
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    includeTimezoneInHelpMobileRequest = config.createFlag("GSS__include_timezone_in_help_mobile_request", true);
    openTailwindAskFlowArticlesInNewActivity = config.createFlag("GSS__open_tailwind_ask_flow_articles_in_new_activity", true);
    useDefaultHomeAsUpIndicator = config.createFlag("GSS__use_default_home_as_up_indicator", true);
    useStandardizedText = config.createFlag("GSS__use_standardized_text", true);
  }
}
