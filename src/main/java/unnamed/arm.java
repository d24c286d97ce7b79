package unnamed;

import java.util.List;

/** The status, body and headers of one HTTP response, as a request parses it. */
public final class arm {
    /** The HTTP status code. */
    public final int a;

    /** The response body, never null. */
    public final byte[] b;

    /** The response headers, or null when there are none. */
    public final List headers;

    /** True when the server answered 304 Not Modified. */
    public final boolean notModified;

    public arm(int statusCode, byte[] data, List headers, boolean notModified) {
        this.a = statusCode;
        this.b = data == null ? new byte[0] : data;
        this.headers = headers;
        this.notModified = notModified;
    }
}
