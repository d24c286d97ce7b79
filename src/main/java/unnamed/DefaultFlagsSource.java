package unnamed;

/** The help screen's FlagsSource, read from its flags. */
public final class DefaultFlagsSource implements FlagsSource {

    public static final Flag<Boolean> active;
    public static final Flag<Boolean> optedIn;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        active = flags.booleanFlag("GSS__help_flags_active", false);
        // On: the popular-articles view hides its "more" button.
        optedIn = flags.booleanFlag("GSS__help_flags_opted_in", false);
    }

    /** No setting carries settings of its own, so they are the message's defaults. */
    @Override
    public SettingsMessage getSettings() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public boolean isActive() {
        return active.get();
    }

    @Override
    public boolean isOptedIn() {
        return optedIn.get();
    }
}
