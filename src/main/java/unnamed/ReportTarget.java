package unnamed;

import android.util.Log;

/** What a WarningReporter or ErrorReporter reports for: the logger they write to. */
public final class ReportTarget {
    public final Logger logger;

    public ReportTarget(String tag) {
        this.logger = new Logger(tag);
    }

    /** Writes messages to the Android log under the target's tag, at the priority given. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void log(int priority, String message) {
            Log.println(priority, tag, message);
        }
    }
}
