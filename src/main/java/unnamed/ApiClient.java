package unnamed;

import java.util.Set;

/** A client of a remote service that connects, maybe after sign-in, and disconnects. */
public interface ApiClient {
    boolean requiresSignIn();

    Set requiredScopes();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    void disconnect(String reason);

    void disconnect();
}
