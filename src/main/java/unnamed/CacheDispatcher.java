package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

/**
 * Provides a thread for performing cache triage on a queue of requests.
 *
 * <p>Requests added to the specified cache queue are resolved from cache.
 * Any deliverable response is posted back to the caller via a {@link ResponseDelivery}.
 * Cache misses and responses that require refresh are enqueued on the specified
 * network queue.
 */
public final class CacheDispatcher extends Thread {
    private final Cache cache;
    private final WaitingRequestManager networkHelper;
    public final BlockingQueue networkQueue;
    private final BlockingQueue cacheQueue;
    private final ResponseDelivery delivery;
    /**
     * Volatile so a quit() from another thread is seen by run.
     */
    private volatile boolean quitting = false;

    /**
     * Creates a new cache triage dispatcher thread. You must call {@link #quit()} in order to
     * terminate the thread.
     *
     * @param cacheQueue Queue of incoming requests for triage
     * @param networkQueue Queue to post requests that require network to
     * @param cache Cache interface to use for resolution
     * @param delivery Delivery interface to use for posting responses
     */
    public CacheDispatcher(BlockingQueue cacheQueue, BlockingQueue networkQueue, Cache cache, ResponseDelivery delivery, byte[] bArr, byte[] bArr2) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        this.networkHelper = new WaitingRequestManager(this, networkQueue);
    }

    /**
     * Handle a request taken off the queue by either returning a cache entry,
     * forwarding it to the network queue, or taking no action and returning
     * immediately.
     */
    private void processNextRequest() throws InterruptedException {
        // Get a request from the cache triage queue, blocking until one is available.
        VolleyRequest request = (VolleyRequest) this.cacheQueue.take();
        request.logCacheLookup();
        try {
            // If a request has been canceled, don't bother dispatching a cache hit response.
            if (request.isCanceled()) {
                request.finish();
                return;
            }
            // Attempt to retrieve this item from cache.
            CacheEntry entry = this.cache.get(request.getCacheKey());
            if (entry == null) {
                // Cache miss; send off to the network unless the waiting-request check holds it back.
                if (!this.networkHelper.holdIfWaiting(request)) {
                    this.networkQueue.put(request);
                }
                // Not processing the cache part, so return.
                return;
            }
            // We have a cache entry; if it has expired, process the expired part.
            long timestamp = System.currentTimeMillis();
            // If it is completely expired, don't even try serving it stale.
            if (entry.ttl < timestamp) {
                // Keeps the expired entry on the request for the network stage. The parse-failure
                // path clears it.
                request.cacheEntry = entry;
                // Send off to the network unless the waiting-request check holds it back.
                if (!this.networkHelper.holdIfWaiting(request)) {
                    this.networkQueue.put(request);
                }
                // Not processing the cache part, so return.
                return;
            }
            // We have a cache hit, and it is fresh; parse the data for delivery back to the
            // request.
            byte[] data = entry.data;
            Map responseHeaders = entry.responseHeaders;
            List headers;
            // A null map gives null headers and an empty map gives an empty list. Otherwise there
            // is one Header per map entry, in the map's iteration order.
            if (responseHeaders == null) {
                headers = null;
            } else if (responseHeaders.isEmpty()) {
                headers = Collections.emptyList();
            } else {
                headers = new ArrayList(responseHeaders.size());
                Set<Map.Entry> entrySet = responseHeaders.entrySet();
                Iterator<Map.Entry> entryInterator = entrySet.iterator();
                while (entryInterator.hasNext()) {
                    Map.Entry headerEntry = entryInterator.next();
                    String key = (String) headerEntry.getKey();
                    String value = (String) headerEntry.getValue();
                    Header header = new Header(key, value);
                    headers.add(header);
                }
            }
            // Cached data is always presented as status 200.
            NetworkResponse response = new NetworkResponse(/* statusCode */ 200, data, headers, false);
            VolleyResponse parsed = request.parseNetworkResponse(response);
            if (!parsed.isSuccess()) {
                // Parsing failed; drop the entry and go to the network.
                this.cache.remove(request.getCacheKey());
                request.cacheEntry = null;
                if (!this.networkHelper.holdIfWaiting(request)) {
                    this.networkQueue.put(request);
                }
                return;
            }
            // Soft-expired but parseable: the cached response is delivered now, and the runnable
            // hands the request on afterwards.
            if (entry.softTtl < timestamp) {
                request.cacheEntry = entry;
                parsed.intermediate = true;
                // Deliver the cached response and hand the request on afterwards.
                if (!this.networkHelper.holdIfWaiting(request)) {
                    this.delivery.postResponseThen(request, parsed, new CacheDispatcherTask(this, request, 5));
                } else {
                    this.delivery.postResponse(request, parsed);
                }
            } else {
                // Serve the cached delivery.
                this.delivery.postResponse(request, parsed);
            }
        } finally {
            request.logCacheLookup();
        }
    }

    /** Forces this dispatcher to quit immediately. If any requests are still in the queue, they are not guaranteed to be processed. */
    public final void quit() {
        this.quitting = true;
        interrupt();
    }

    @Override
    public final void run() {
        // Priority 10 is the background thread priority.
        android.os.Process.setThreadPriority(10);
        // Runs on this worker thread before the first take, so long initialization never blocks
        // the caller.
        cache.initialize();
        while (true) {
            try{
                processNextRequest();
            } catch (InterruptedException e) {
                if (quitting) {
                    // Restores the interrupt flag cleared by the exception before exiting.
                    Thread.currentThread().interrupt();
                    return;
                }
                // An interrupt without quit() is logged, and the loop keeps taking requests.
                VolleyLog.e("Ignoring spurious interrupt of CacheDispatcher thread; use quit() to terminate it");
            }
        }
    }
}
