package unnamed;

/** An error response from the server, with the response that carried it. */
public class ServerResponseError extends VolleyError {
    public ServerResponseError() { }

    public ServerResponseError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
