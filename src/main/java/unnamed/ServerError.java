package unnamed;

/**
 * Indicates that the server responded with an error response.
 */
public final class ServerError extends arw {
    public ServerError() { }

    public ServerError(arm networkResponse) {
        super(networkResponse);
    }
}
