/*
 * Persists each chat event in two steps. It stores the event's request into the held HelpRequest,
 * then saves the chat state for the held config.
 */
package unnamed;

public final class ResultSaver implements ResultCallback {
    final HelpRequest sessionStore;
    final HelpConfig config;

    public ResultSaver(HelpRequest sessionStore, HelpConfig config) {
        this.sessionStore = sessionStore;
        this.config = config;
    }

    @Override
    public final void onResult(KeyValueStore chatEvent) {
        DeviceCompat.storeRequest(this.sessionStore, chatEvent);
        ChatStateStore.save(this.config);
    }
}
