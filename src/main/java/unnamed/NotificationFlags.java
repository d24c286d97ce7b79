package unnamed;

/**
 * Flags of the in-call notification and overlay: which overlay variant is shown, and how long the
 * notification's status styles stay before they time out.
 */
public final class NotificationFlags {

    public static final Flag<Boolean> legacyOverlayEnabled;
    public static final Flag<Long> defaultTimeoutSeconds;
    public static final Flag<Long> sharingTimeoutSeconds;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        // Off: the overlay panel; on: the legacy bubble.
        legacyOverlayEnabled = flags.booleanFlag("GSS__legacy_overlay_enabled", false);
        // 0 means no timeout.
        defaultTimeoutSeconds = flags.longFlag("GSS__notification_default_timeout_seconds", 0L);
        // The short-lived sharing status messages.
        sharingTimeoutSeconds = flags.longFlag("GSS__notification_sharing_timeout_seconds", 5L);
    }

    public static final Supplier<NotificationFlags> supplier =
            Suppliers.memoize(Suppliers.ofInstance(new NotificationFlags()));

    public boolean legacyOverlayEnabled() {
        return legacyOverlayEnabled.get();
    }

    public long defaultTimeoutSeconds() {
        return defaultTimeoutSeconds.get();
    }

    public static long sharingTimeoutSeconds() {
        return sharingTimeoutSeconds.get();
    }
}
