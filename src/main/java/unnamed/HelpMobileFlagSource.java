package unnamed;

/** Flag source for HelpMobile flags. */
public interface HelpMobileFlagSource {

  /** Whether to include timezone in help mobile request. */
  boolean isIncludeTimezoneInHelpMobileRequest();

  /** Whether to open Tailwind Ask Flow articles in a new activity. */
  boolean isOpenTailwindAskFlowArticlesInNewActivity();

  /** Whether to use the default home as up indicator. */
  boolean isUseDefaultHomeAsUpIndicator();

  /** Whether to use standardized text. */
  boolean isUseStandardizedText();
}
