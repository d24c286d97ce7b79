/*
 * Stand-in for WebRTC's org.webrtc.Logging: the engine's Java log, written to android.util.Log
 * at or above the severity set by enableLogToDebugOutput (everything until it is called).
 */
package org.webrtc;

import android.util.Log;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static volatile Severity minSeverity = Severity.LS_VERBOSE;

    public static void enableLogToDebugOutput(Severity severity) {
        minSeverity = severity;
    }

    private static boolean loggable(Severity severity) {
        Severity min = minSeverity;
        return min != Severity.LS_NONE && severity.ordinal() >= min.ordinal();
    }

    public static void d(String tag, String message) {
        if (loggable(Severity.LS_INFO)) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable e) {
        if (loggable(Severity.LS_ERROR)) {
            Log.e(tag, message, e);
        }
    }
}
