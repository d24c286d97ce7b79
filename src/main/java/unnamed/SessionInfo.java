package unnamed;

import java.util.UUID;

/** The id of this run of the app, which the help metrics carry. */
public final class SessionInfo {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private SessionInfo() {
    }

    public static String sessionId() {
        return SESSION_ID;
    }
}
