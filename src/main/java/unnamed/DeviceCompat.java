package unnamed;

import android.util.Base64;

/**
 * The check the callers put around a flag's value before they branch on it; and the help request
 * a chat state holds.
 */
public final class DeviceCompat {

    private DeviceCompat() {}

    /** Whether the flag value is on. */
    public static boolean isEnabled(boolean flagValue) {
        return flagValue;
    }

    /** Keeps the help request in the chat state, as its wire form in Base64. */
    public static void storeRequest(HelpRequest request, KeyValueStore state) {
        state.edit()
                .putString(ChatPreferenceKeys.HELP_REQUEST,
                        Base64.encodeToString(request.toByteArray(), Base64.NO_WRAP))
                .apply();
    }
}
