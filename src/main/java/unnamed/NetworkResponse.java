package unnamed;

import java.util.List;

/** The status, body and headers of one HTTP response, as a request parses it. */
public final class NetworkResponse {
    /** The HTTP status code. */
    public final int statusCode;

    /** The response body, never null. */
    public final byte[] data;

    /** The response headers, or null when there are none. */
    public final List headers;

    /** True when the server answered 304 Not Modified. */
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, List headers, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data == null ? new byte[0] : data;
        this.headers = headers;
        this.notModified = notModified;
    }
}
