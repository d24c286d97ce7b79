/*
 * Holds four boolean flag handles created together in a static block and maps each interface
 * getter onto one handle, casting and unboxing its value on every call rather than caching it.
 */
package unnamed;

public final class HelpMobileFlagValues implements HelpMobileFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag includeTimezoneInHelpMobileRequest;
  public static final Flag openTailwindAskFlowArticlesInNewActivity;
  public static final Flag useDefaultHomeAsUpIndicator;
  /**
   * A handle added beside these must also be assigned in the static block, since each final static
   * needs exactly one assignment there.
   */
  public static final Flag useStandardizedText;

  static {
    // One builder is shared by all four flags, so the package string and builder calls stay
    // identical for each key.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    includeTimezoneInHelpMobileRequest =
        builder.booleanFlag("GSS__include_timezone_in_help_mobile_request", true);

    openTailwindAskFlowArticlesInNewActivity =
        builder.booleanFlag("GSS__open_tailwind_ask_flow_articles_in_new_activity", true);

    useDefaultHomeAsUpIndicator =
        builder.booleanFlag("GSS__use_default_home_as_up_indicator", true);

    useStandardizedText =
        builder.booleanFlag("GSS__use_standardized_text", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isIncludeTimezoneInHelpMobileRequest() {
    // A null or non-Boolean result from get() makes this throw instead of returning false, and the
    // same holds for the three getters below.
    return (Boolean) includeTimezoneInHelpMobileRequest.get();
  }

  @Override
  public boolean isOpenTailwindAskFlowArticlesInNewActivity() {
    return (Boolean) openTailwindAskFlowArticlesInNewActivity.get();
  }

  @Override
  public boolean isUseDefaultHomeAsUpIndicator() {
    return (Boolean) useDefaultHomeAsUpIndicator.get();
  }

  @Override
  public boolean isUseStandardizedText() {
    return (Boolean) useStandardizedText.get();
  }
}
