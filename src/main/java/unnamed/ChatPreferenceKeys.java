package unnamed;

/**
 * The keys of a chat's values in its {@link KeyValueStore}. Each key names the value and the chat
 * it belongs to: the help config's app and account.
 */
public final class ChatPreferenceKeys {
    /** The key of the help request a chat state holds. */
    public static final String HELP_REQUEST = "help_request";

    /** The key of the chat's estimate of device time minus server time, in milliseconds. */
    public static final String TIME_DIFFERENCE_ESTIMATE = "time_difference_estimate";

    private ChatPreferenceKeys() {
    }

    static String chatKey(HelpConfig config) {
        return config.packageName + ":" + (config.account == null ? "" : config.account.name);
    }

    /** The retry mode of the chat's status polls (0 is the fast one). */
    public static String retryModeKey(HelpConfig config) {
        return "retry_mode:" + chatKey(config);
    }

    /** How many status polls in a row went unanswered. */
    public static String retryCountKey(HelpConfig config) {
        return "retry_count:" + chatKey(config);
    }

    /** The deadline of the last chat request status. */
    public static String deadlineKey(HelpConfig config) {
        return "deadline:" + chatKey(config);
    }

    /** The state of the last chat request status. */
    public static String requestStateKey(HelpConfig config) {
        return "request_state:" + chatKey(config);
    }
}
