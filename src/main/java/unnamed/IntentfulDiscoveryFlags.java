/*
 * Exposes the single intentful-discovery flag through a shared wrapper whose memoized supplier
 * always returns the one IntentfulDiscoveryFlagValues object created with the wrapper.
 */
package unnamed;

/** Wrapper for IntentfulDiscovery flags */
public final class IntentfulDiscoveryFlags implements Supplier<IntentfulDiscoveryFlagSource> {
  private final Supplier<IntentfulDiscoveryFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new IntentfulDiscoveryFlagValues()));

  /**
   * Kept private, so the static reader below is the only route from outside to this shared
   * wrapper.
   */
  private static final IntentfulDiscoveryFlags instance = new IntentfulDiscoveryFlags();

  @Override
  public IntentfulDiscoveryFlagSource get() {
    return (IntentfulDiscoveryFlagSource) this.flags.get();
  }

  /** Whether to enable the intentful discovery pilot feature. */
  public static boolean isEnableIntentfulDiscoveryPilotFeature() {
    return instance.get().isEnableIntentfulDiscoveryPilotFeature();
  }
}
