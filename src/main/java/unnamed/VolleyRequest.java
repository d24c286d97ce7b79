package unnamed;

import android.util.Log;

/**
 * The base of every request the queue sends: its URL (also its cache key), body, retry policy
 * and error listener. A subclass parses the response and hands the result to its listener.
 */
public abstract class VolleyRequest {
    private final String url;
    private final ErrorListener errorListener;
    final RetryPolicy retryPolicy = new RetryPolicy();

    /** The cache entry found for this request, kept for the network stage. */
    public CacheEntry cacheEntry;

    private volatile boolean canceled;
    private boolean finished;

    /** Holds back the other requests with this request's key until it finishes. */
    WaitingRequestManager waitingManager;

    protected VolleyRequest(String url, ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public final String getUrl() {
        return url;
    }

    /** The cache key: the URL. */
    public final String getCacheKey() {
        return url;
    }

    public final void cancel() {
        canceled = true;
    }

    /** Whether the request was canceled. */
    public final boolean isCanceled() {
        return canceled;
    }

    /** Finishes the request: the requests waiting behind it may go on. */
    public final void finish() {
        WaitingRequestManager manager;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            manager = waitingManager;
        }
        if (manager != null) {
            manager.onRequestFinished(this);
        }
    }

    /** Marks a cache-lookup step of the request in the verbose log. */
    public final void logCacheLookup() {
        if (Log.isLoggable(VolleyLog.TAG, Log.VERBOSE)) {
            Log.v(VolleyLog.TAG, "cache lookup " + url);
        }
    }

    /** Parses the network response into a result or an error. */
    protected abstract VolleyResponse parseNetworkResponse(NetworkResponse response);

    /** Hands a successful result to the listener. */
    protected abstract void deliverResponse(Object result);

    /** The body sent, or null for none (then the request is a GET). */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/octet-stream";
    }

    final void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
