package unnamed;

/** Flags for platform behaviour that changed across Android releases. */
public final class PlatformFlags {

    public static final Flag<Boolean> skipCloseSystemDialogs;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        // Android 12 no longer lets apps send CLOSE_SYSTEM_DIALOGS, so it is skipped there.
        skipCloseSystemDialogs = flags.booleanFlag("GSS__skip_close_system_dialogs", true);
    }

    public static final Supplier<PlatformFlags> supplier =
            Suppliers.memoize(Suppliers.ofInstance(new PlatformFlags()));

    public boolean skipCloseSystemDialogs() {
        return skipCloseSystemDialogs.get();
    }
}
