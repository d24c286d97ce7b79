package unnamed;

/** Wrapper for IntentfulDiscovery flags */
public final class IntentfulDiscoveryFlags implements cog {
  private final cog flags =
      bwl.M(bwl.O(new IntentfulDiscoveryFlagValues()));

  /**
   * Private, so outside code reads the flag through the static accessor, which caches nothing.
   */
  private static final IntentfulDiscoveryFlags instance = new IntentfulDiscoveryFlags();

  @Override
  public IntentfulDiscoveryFlagSource b() {
    return (IntentfulDiscoveryFlagSource) this.flags.b();
  }

  /** Whether to enable the intentful discovery pilot feature. */
  public static boolean isEnableIntentfulDiscoveryPilotFeature() {
    return instance.b().isEnableIntentfulDiscoveryPilotFeature();
  }
}
