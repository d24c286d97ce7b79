/*
 * Names three boolean switches that ChatServiceFlagSetImpl answers from its flags.
 */
package unnamed;

/**
 * Interface for {@code ChatServiceFlagSetImpl}.
 */
public interface ChatServiceFlagSet {
  public boolean isAlwaysCallStartForegroundInChatServiceEnabled();
  public boolean isIncludeGssVersionInfoEnabled();
  public boolean isRecreateActivityOnNewIntentEnabled();
}
