package unnamed;

import android.util.Log;

/** The request queue's log. */
public final class asa {
    public static final String a = "Volley";

    private asa() { }

    public static void b(String message) {
        Log.e(a, message);
    }
}
