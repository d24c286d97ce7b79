package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Keeps one request per cache key on the network at a time: a request whose key is already in
 * flight waits here, and goes to the network queue when the one before it finishes.
 */
public final class WaitingRequestManager {
    private final Map<String, List<VolleyRequest>> waiting = new HashMap<>();
    private final BlockingQueue networkQueue;

    public WaitingRequestManager(CacheDispatcher cacheDispatcher, BlockingQueue networkQueue) {
        this.networkQueue = networkQueue;
    }

    /**
     * Returns true when the request was held back behind another with its key; false when it is
     * the one in flight for its key and should go to the network now.
     */
    public synchronized boolean holdIfWaiting(VolleyRequest request) {
        String key = request.getCacheKey();
        List<VolleyRequest> held = waiting.get(key);
        if (held != null) {
            held.add(request);
            return true;
        }
        waiting.put(key, new ArrayList<>());
        request.waitingManager = this;
        return false;
    }

    /** Called when the request in flight for its key finishes: the next held one goes on. */
    synchronized void onRequestFinished(VolleyRequest request) {
        String key = request.getCacheKey();
        List<VolleyRequest> held = waiting.remove(key);
        if (held == null || held.isEmpty()) {
            return;
        }
        VolleyRequest next = held.remove(0);
        waiting.put(key, held);
        next.waitingManager = this;
        networkQueue.add(next);
    }
}
