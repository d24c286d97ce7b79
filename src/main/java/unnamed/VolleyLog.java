/*
 * Writes the request queue's error messages to the Android log under one tag.
 */
package unnamed;

import android.util.Log;

/** The request queue's log. */
public final class VolleyLog {
    public static final String TAG = "Volley";

    private VolleyLog() { }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
