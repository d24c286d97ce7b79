package unnamed;

/**
 * Flags of the screen-share session: the overlay's dim and drag threshold, the agent hints'
 * animation times, the invitation link, the ICE timings and the ICE-config channel's target.
 */
public final class Flags {

    public static final Flag<Double> dimAmount;
    public static final Flag<Long> dismissThresholdDp;
    public static final Flag<Long> tapDuration;
    public static final Flag<Long> slideDuration;
    public static final Flag<String> inviteUrl;
    public static final Flag<Long> initialDelayMs;
    public static final Flag<Long> maxRetries;
    public static final Flag<Long> iceTimeoutSeconds;
    public static final Flag<Long> resizeDelayMs;
    public static final Flag<String> iceConfigTarget;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        // How much the overlay dims the screen behind it, 0 to 1.
        dimAmount = flags.doubleFlag("GSS__screenshare_overlay_dim_amount", 0.5);
        // A bubble moved less than this counts as a click rather than a drag.
        dismissThresholdDp = flags.longFlag("GSS__screenshare_dismiss_threshold_dp", 10L);
        // The whole tap hint: shrink for two thirds, grow back for one third.
        tapDuration = flags.longFlag("GSS__screenshare_tap_duration_ms", 900L);
        // The arrow hint's slide; its fade then takes a third of it.
        slideDuration = flags.longFlag("GSS__screenshare_slide_duration_ms", 900L);
        // Opened by the link in the invitation prompt.
        inviteUrl = flags.stringFlag("GSS__screenshare_invite_url", "https://support.google.com");
        // How long ICE gathering may run before the answer goes out with what was gathered.
        initialDelayMs = flags.longFlag("GSS__screenshare_ice_gathering_timeout_ms", 2000L);
        // Retries of the ICE-config call after the first attempt.
        maxRetries = flags.longFlag("GSS__screenshare_ice_config_max_retries", 2L);
        // The deadline of each ICE-config call.
        iceTimeoutSeconds = flags.longFlag("GSS__screenshare_ice_config_timeout_seconds", 10L);
        // The least time between two capture resizes.
        resizeDelayMs = flags.longFlag("GSS__screenshare_resize_delay_ms", 500L);
        // Where the ICE-config channel connects: the NetworkTraversalService's host and port.
        iceConfigTarget = flags.stringFlag(
                "GSS__screenshare_ice_config_target", "networktraversal.googleapis.com:443");
    }

    public static final Supplier<Flags> INSTANCE =
            Suppliers.memoize(Suppliers.ofInstance(new Flags()));

    public double dimAmount() {
        return dimAmount.get();
    }

    public long dismissThresholdDp() {
        return dismissThresholdDp.get();
    }

    public static long tapDuration() {
        return tapDuration.get();
    }

    public static long slideDuration() {
        return slideDuration.get();
    }

    public static String inviteUrl() {
        return inviteUrl.get();
    }

    public long initialDelayMs() {
        return initialDelayMs.get();
    }

    public long maxRetries() {
        return maxRetries.get();
    }

    public long iceTimeoutSeconds() {
        return iceTimeoutSeconds.get();
    }

    public static long resizeDelayMs() {
        return resizeDelayMs.get();
    }

    public static String iceConfigTarget() {
        return iceConfigTarget.get();
    }
}
