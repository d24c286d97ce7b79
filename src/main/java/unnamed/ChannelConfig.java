package unnamed;

/**
 * Flags of the help metrics: whether the ClientEvent path of MetricReporter logs at all, and
 * whether reports that carry an account name are sent.
 */
public final class ChannelConfig {

    public static final Flag<Boolean> clientEventsEnabled;
    public static final Flag<Boolean> metricsEnabled;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        clientEventsEnabled = flags.booleanFlag("GSS__enable_client_event_logging", true);
        // Off: only reports without an account name are sent.
        metricsEnabled = flags.booleanFlag("GSS__enable_account_metrics", true);
    }

    public static final Supplier<ChannelConfig> flags =
            Suppliers.memoize(Suppliers.ofInstance(new ChannelConfig()));

    public static boolean isEnabled() {
        return clientEventsEnabled.get();
    }

    public boolean metricsEnabled() {
        return metricsEnabled.get();
    }
}
