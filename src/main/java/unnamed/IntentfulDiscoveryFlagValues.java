package unnamed;

/** Values for IntentfulDiscovery flags */
public final class IntentfulDiscoveryFlagValues implements IntentfulDiscoveryFlagSource {
    // CHECKSTYLE:OFF
    public static final cdn enableIntentfulDiscoveryPilotFeature =
            new cdr("com.google.android.apps.helprtc")
                    .h(cpx.v())
                    .f()
                    .d("GSS__enable_intentful_discovery_pilot_feature", false);
    // CHECKSTYLE:ON

    @Override
    public boolean isEnableIntentfulDiscoveryPilotFeature() {
        // Built with false, unlike most flags here; unboxing a null from b() throws.
        return (Boolean) enableIntentfulDiscoveryPilotFeature.b();
    }
}
