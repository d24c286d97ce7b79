package unnamed;

/** The connection of one API's client: a failure is kept, and retry connects again. */
public final class ConnectionManager {
    public final ApiClient client;
    public ConnectionOutcome lastFailure;

    public ConnectionManager(ApiClient client) {
        this.client = client;
    }

    public final void onConnectionFailed(ConnectionOutcome outcome) {
        lastFailure = outcome;
    }

    public final void retry() {
        lastFailure = null;
        client.getRemoteService(null, client.requiredScopes());
    }
}
