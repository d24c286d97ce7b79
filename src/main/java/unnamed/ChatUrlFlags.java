package unnamed;

/** Whether a chat queue request carries the config's primary URL rather than its secondary one. */
public final class ChatUrlFlags {

    public static final Flag<Boolean> usePrimaryUrl =
            new FlagFactory("com.google.android.apps.helprtc")
                    .withContext(FlagsContext.current())
                    .build()
                    .booleanFlag("GSS__chat_queue_use_primary_url", true);

    private ChatUrlFlags() {}

    public static boolean value() {
        return usePrimaryUrl.get();
    }
}
