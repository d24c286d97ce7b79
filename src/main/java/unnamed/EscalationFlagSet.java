/*
 * Declares three boolean checks that EscalationFlagSetImpl answers by reading its static flags.
 */
package unnamed;

/**
 * Interface for {@code EscalationFlagSetImpl}.
 */
public interface EscalationFlagSet {
  public boolean isAlwaysFetchEscalationOptionsFromNetworkForNd4cEnabled();
  public boolean isReadFeelingLuckyFromEscalationsEnabled();
  public boolean isRespectAppPackageNameOverrideEnabled();
}
