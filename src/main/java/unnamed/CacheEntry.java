package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Cache metadata.
 */
public final class CacheEntry {

    /** The last modified header value loaded from the response headers. */
    public long lastModified;

    /**
     * The HTTP response headers list provided by the server.
     */
    public List allResponseHeaders;

    /** Time after which the record should be refreshed, in epoch milliseconds. */
    public long softTtl;

    /** The data returned from cache. */
    public byte[] data;

    /** The server date when this entity was retrieved from the server. */
    public long serverDate;

    /**
     * The ETag from the response headers provided by the server.
     */
    public String etag;

    /**
     * The HTTP response headers map provided by the server.
     */
    public Map responseHeaders = Collections.emptyMap();

    /** Time after which the record has expired, in epoch milliseconds. */
    public long ttl;
}
