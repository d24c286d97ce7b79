package unnamed;

import android.util.Log;

/** Reads accounts and tokens for the help screens; logs what goes wrong. */
public final class AuthTokenFetcher {
    public static final Logger log = new Logger("oH_AuthTokenFetcher");

    private AuthTokenFetcher() {
    }

    /** Writes to the log under its tag. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void warn(String message, Throwable error) {
            Log.w(tag, message, error);
        }
    }
}
