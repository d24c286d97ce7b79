package unnamed;

public final class HelpMobileFlagValues implements HelpMobileFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn includeTimezoneInHelpMobileRequest;
  public static final cdn openTailwindAskFlowArticlesInNewActivity;
  public static final cdn useDefaultHomeAsUpIndicator;
  public static final cdn useStandardizedText;

  static {
    // One builder is shared by all four flags, so the package string and h/f calls stay identical
    // for each key.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // Each static final field above must be assigned exactly once in this block, or the class does
    // not compile.
    includeTimezoneInHelpMobileRequest =
        builder.d("GSS__include_timezone_in_help_mobile_request", true);

    openTailwindAskFlowArticlesInNewActivity =
        builder.d("GSS__open_tailwind_ask_flow_articles_in_new_activity", true);

    useDefaultHomeAsUpIndicator =
        builder.d("GSS__use_default_home_as_up_indicator", true);

    useStandardizedText =
        builder.d("GSS__use_standardized_text", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isIncludeTimezoneInHelpMobileRequest() {
    return (Boolean) includeTimezoneInHelpMobileRequest.b();
  }

  @Override
  public boolean isOpenTailwindAskFlowArticlesInNewActivity() {
    return (Boolean) openTailwindAskFlowArticlesInNewActivity.b();
  }

  @Override
  public boolean isUseDefaultHomeAsUpIndicator() {
    return (Boolean) useDefaultHomeAsUpIndicator.b();
  }

  @Override
  public boolean isUseStandardizedText() {
    return (Boolean) useStandardizedText.b();
  }
}
