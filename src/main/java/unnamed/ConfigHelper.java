package unnamed;

import android.util.Log;

/** Reports on help configs. */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    /**
     * Logs a warning naming the config's package when the config has no help request.
     */
    public static void onRequestMissing(HelpConfig config) {
        Log.w("oH_ConfigHelper", "No help request for " + config.packageName);
    }
}
