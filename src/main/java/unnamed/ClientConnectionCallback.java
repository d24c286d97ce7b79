/*
 * Tracks one client's connection to an API: connect() asks the client for its remote service only
 * after the connection is resolved and an account accessor is set. A failure goes to the
 * ConnectionManager that the manager keeps under this callback's API key.
 */
package unnamed;

import java.util.Set;

/** Follows one client's connection: resolved, then connected with its account and scopes. */
public final class ClientConnectionCallback {
    public final ApiManager manager;
    public final Object apiKey;
    public final ApiClient client;
    public boolean connectionResolved;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ClientConnectionCallback(ApiManager manager, Object apiKey, ApiClient client) {
        this.manager = manager;
        this.apiKey = apiKey;
        this.client = client;
    }

    public final void connect() {
        // Both checks must pass, so set connectionResolved and accountAccessor before calling;
        // otherwise the call does nothing and nothing retries it.
        if (connectionResolved && accountAccessor != null) {
            client.getRemoteService(accountAccessor, scopes);
        }
    }

    public final void onFailure(ConnectionOutcome outcome) {
        ConnectionManager state = (ConnectionManager) manager.clientStates.get(apiKey);
        // A key with no registered ConnectionManager drops the failure silently.
        if (state != null) {
            state.onConnectionFailed(outcome);
        }
    }
}
