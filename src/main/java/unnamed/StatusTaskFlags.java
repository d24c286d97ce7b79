package unnamed;

/** Whether a chat status check runs as a ChatStatusFetchTask rather than a direct fetch. */
public final class StatusTaskFlags {

    public static final Flag<Boolean> useStatusFetchTask =
            new FlagFactory("com.google.android.apps.helprtc")
                    .withContext(FlagsContext.current())
                    .build()
                    .booleanFlag("GSS__use_chat_status_fetch_task", true);

    private StatusTaskFlags() {}

    public static boolean value() {
        return useStatusFetchTask.get();
    }
}
