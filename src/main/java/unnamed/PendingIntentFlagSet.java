/*
 * Declares two boolean checks answered by PendingIntentFlagSetImpl.
 */
package unnamed;

/**
 * Interface for {@code PendingIntentFlagSetImpl}.
 */
public interface PendingIntentFlagSet {
  public boolean isSpecifyPendingIntentMutabilityEnabled();
  public boolean isSynchronizeAsyncHelpPsdEnabled();
}
