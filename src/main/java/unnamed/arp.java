package unnamed;

import android.util.Log;

/**
 * The base of every request the queue sends: its URL (also its cache key), body, retry policy
 * and error listener. A subclass parses the response (b) and hands the result to its listener.
 */
public abstract class arp {
    private final String url;
    private final art errorListener;
    final RetryPolicy retryPolicy = new RetryPolicy();

    /** The cache entry found for this request, kept for the network stage. */
    public CacheEntry j;

    private volatile boolean canceled;
    private boolean finished;

    /** Holds back the other requests with this request's key until it finishes. */
    WaitingRequestManager waitingManager;

    protected arp(String url, art errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public final String getUrl() {
        return url;
    }

    /** The cache key: the URL. */
    public final String d() {
        return url;
    }

    public final void cancel() {
        canceled = true;
    }

    /** Whether the request was canceled. */
    public final boolean k() {
        return canceled;
    }

    /** Finishes the request: the requests waiting behind it may go on. */
    public final void o() {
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
    public final void p() {
        if (Log.isLoggable(asa.a, Log.VERBOSE)) {
            Log.v(asa.a, "cache lookup " + url);
        }
    }

    /** Parses the network response into a result or an error. */
    protected abstract arv b(arm response);

    /** Hands a successful result to the listener. */
    protected abstract void deliverResponse(Object result);

    /** The body sent, or null for none (then the request is a GET). */
    public byte[] s() {
        return null;
    }

    public String getBodyContentType() {
        return "application/octet-stream";
    }

    final void deliverError(ary error) {
        if (errorListener != null) {
            errorListener.aQ(error);
        }
    }
}
