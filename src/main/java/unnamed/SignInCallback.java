package unnamed;

import java.util.Set;

/** Waits for a sign-in, then connects the client it was started for. */
public final class SignInCallback {
    public final ClientConnectionCallback connectionCallback;
    public final ApiClient signInClient;
    public final Set scopes;

    public SignInCallback(ClientConnectionCallback connectionCallback, ApiClient signInClient, Set scopes) {
        this.connectionCallback = connectionCallback;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
