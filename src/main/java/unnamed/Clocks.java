package unnamed;

/**
 * The wait, once the answer has gone to the server, for the session to connect; when it runs out
 * the service gets event 10.
 */
public final class Clocks {

    public static final Flag<Long> elapsedRealtimeMs;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        elapsedRealtimeMs = flags.longFlag("GSS__screenshare_answer_timeout_ms", 30000L);
    }

    public static final Supplier<Clocks> instance =
            Suppliers.memoize(Suppliers.ofInstance(new Clocks()));

    public long elapsedRealtimeMs() {
        return elapsedRealtimeMs.get();
    }
}
