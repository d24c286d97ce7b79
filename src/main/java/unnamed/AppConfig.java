package unnamed;

/**
 * The app's own settings read on the invitation screen: build mode, debug logging, the oldest
 * app version still allowed to share, and the argument of the prompt text.
 */
public final class AppConfig {

    public static final Flag<Boolean> prodMode;
    public static final Flag<Boolean> debugLoggingEnabled;
    public static final Flag<Long> minVersionCode;
    public static final Flag<String> promptArgument;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        prodMode = flags.booleanFlag("GSS__prod_mode", true);
        // Off: the app's verbose logs and WebRTC's debug output are silenced.
        debugLoggingEnabled = flags.booleanFlag("GSS__debug_logging_enabled", false);
        // 0 lets every installed version share; a higher value sends older ones to the upgrade
        // screen.
        minVersionCode = flags.longFlag("GSS__min_version_code", 0L);
        // What the agent helps with, put into the prompt text.
        promptArgument = flags.stringFlag("GSS__screenshare_prompt_argument", "your device");
    }

    public static final Supplier<AppConfig> instance =
            Suppliers.memoize(Suppliers.ofInstance(new AppConfig()));

    public boolean isProdMode() {
        return prodMode.get();
    }

    public boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled.get();
    }

    public static long getMinVersionCode() {
        return minVersionCode.get();
    }

    public static String getPromptArgument() {
        return promptArgument.get();
    }
}
