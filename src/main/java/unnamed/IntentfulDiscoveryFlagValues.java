package unnamed;

/** Values for IntentfulDiscovery flags */
public final class IntentfulDiscoveryFlagValues implements IntentfulDiscoveryFlagSource {
    // CHECKSTYLE:OFF
    public static final Flag enableIntentfulDiscoveryPilotFeature =
            new FlagFactory("com.google.android.apps.helprtc")
                    .withContext(FlagsContext.current())
                    .build()
                    .booleanFlag("GSS__enable_intentful_discovery_pilot_feature", false);
    // CHECKSTYLE:ON

    @Override
    public boolean isEnableIntentfulDiscoveryPilotFeature() {
        // Built with false, unlike most flags here; unboxing a null from get() throws.
        return (Boolean) enableIntentfulDiscoveryPilotFeature.get();
    }
}
