package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads and writes a chat's state: the status of its chat request, kept in the chat preferences,
 * and the config's chat values, saved for the process.
 */
public final class ChatStateStore {
    /** The preferences file of the chats' states. */
    public static final String PREFERENCES = "chat_state";

    private static final Map<String, Bundle> SAVED = new ConcurrentHashMap<>();

    private ChatStateStore() {
    }

    /** Keeps the status's state and deadline in the chat's state; without a state, nothing. */
    public static void storeChatRequestStatus(HelpConfig config, KeyValueStore state, ChatRequestStatus status) {
        if (state == null) {
            return;
        }
        state.edit()
                .putInt(ChatPreferenceKeys.requestStateKey(config), status.state)
                .putLong(ChatPreferenceKeys.deadlineKey(config), status.deadline)
                .apply();
    }

    /** Whether the last stored status of the config's chat request has state 0 (done). */
    public static boolean isChatRequestDone(Context context, HelpConfig config) {
        KeyValueStore state = new KeyValueStore(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
        return state.getInt(ChatPreferenceKeys.requestStateKey(config), -1) == 0;
    }

    /** Saves the config's chat values: the chat server's URLs, the session's token and key. */
    public static void save(HelpConfig config) {
        Bundle values = new Bundle();
        values.putString("primaryUrl", config.primaryUrl);
        values.putString("secondaryUrl", config.secondaryUrl);
        values.putString("token", config.token);
        values.putString("sessionKey", config.sessionKey);
        SAVED.put(ChatPreferenceKeys.chatKey(config), values);
    }

    /** The chat's estimate of device time minus server time, in milliseconds; 0 before any. */
    public static long getTimeDifferenceEstimate(KeyValueStore state) {
        return state.getLong(ChatPreferenceKeys.TIME_DIFFERENCE_ESTIMATE, 0L);
    }

    public static void setTimeDifferenceEstimate(long estimate, KeyValueStore state) {
        state.edit().putLong(ChatPreferenceKeys.TIME_DIFFERENCE_ESTIMATE, estimate).apply();
    }
}
