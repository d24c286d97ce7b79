package unnamed;

/**
 * Indicates that the server responded with an error response.
 */
public final class ServerError extends ServerResponseError {
    public ServerError() { }

    public ServerError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
