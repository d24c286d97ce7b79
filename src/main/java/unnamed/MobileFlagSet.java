/*
 * Declares four boolean checks implemented by MobileFlagSetImpl and served through
 * StandardizedTextFlags.
 */
package unnamed;

/**
 * Interface for {@code MobileFlagSetImpl}.
 */
public interface MobileFlagSet {
  public boolean isIncludeTimezoneInHelpMobileRequestEnabled();
  public boolean isOpenTailwindAskFlowArticlesInNewActivityEnabled();
  public boolean isUseDefaultHomeAsUpIndicatorEnabled();
  public boolean isUseStandardizedTextEnabled();
}
