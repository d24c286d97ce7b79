/*
 * Reads the screen-share server's request paths and capture size limit from flags. The static
 * block builds every flag before INSTANCE is created, so any getter reads an already-built flag.
 * Each getter calls get on its flag at call time, not at load time.
 */
package unnamed;

/**
 * The screen-share server's request paths (under HelpGssConfigAccessor.getBaseUrl()) and the
 * largest side of the captured screen.
 */
public final class Limits {

    public static final Flag<String> sessionInitPath;
    public static final Flag<String> nameUpdatePath;
    public static final Flag<String> endCallPath;
    public static final Flag<String> heartbeatPath;
    public static final Flag<String> statusUpdatePath;
    public static final Flag<Long> maxCaptureSize;

    static {
        // All flags share the helprtc package name and the current flags context; in each call
        // below, the second argument is the flag's default.
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        sessionInitPath = flags.stringFlag("GSS__screenshare_session_init_path", "/screenshare/session_init");
        nameUpdatePath = flags.stringFlag("GSS__screenshare_name_update_path", "/screenshare/name_update");
        endCallPath = flags.stringFlag("GSS__screenshare_end_call_path", "/screenshare/end_call");
        heartbeatPath = flags.stringFlag("GSS__screenshare_heartbeat_path", "/screenshare/heartbeat");
        statusUpdatePath = flags.stringFlag("GSS__screenshare_status_update_path", "/screenshare/status_update");
        // In pixels; 0 or less captures the display at its full size.
        maxCaptureSize = flags.longFlag("GSS__screenshare_max_capture_size", 1280L);
    }

    /**
     * One memoized Limits object; its path getters are instance methods while maxCaptureSize is
     * static, yet all read the same static flags.
     */
    public static final Supplier<Limits> INSTANCE =
            Suppliers.memoize(Suppliers.ofInstance(new Limits()));

    public String sessionInitPath() {
        return sessionInitPath.get();
    }

    public String nameUpdatePath() {
        return nameUpdatePath.get();
    }

    public String endCallPath() {
        return endCallPath.get();
    }

    public String heartbeatPath() {
        return heartbeatPath.get();
    }

    public String statusUpdatePath() {
        return statusUpdatePath.get();
    }

    public static long maxCaptureSize() {
        // Unboxes the Long flag value, so callers get a primitive such as the default 1280.
        return maxCaptureSize.get();
    }
}
