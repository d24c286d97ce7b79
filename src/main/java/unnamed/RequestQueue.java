package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The app's request queue, started on first use: a cache dispatcher thread triages each added
 * request (every lookup misses, so it goes on to the network queue), network dispatcher threads
 * send them, and results come back on the main thread.
 */
public final class RequestQueue {
    private static final int NETWORK_THREADS = 4;
    private static RequestQueue instance;

    private final BlockingQueue cacheQueue = new LinkedBlockingQueue();

    private RequestQueue() {
        BlockingQueue networkQueue = new LinkedBlockingQueue();
        ResponseDelivery delivery = new ResponseDelivery();
        CacheDispatcher cacheDispatcher =
            new CacheDispatcher(cacheQueue, networkQueue, new NoCache(), delivery, null, null);
        cacheDispatcher.setDaemon(true);
        cacheDispatcher.start();
        HttpNetwork network = new HttpNetwork();
        for (int i = 0; i < NETWORK_THREADS; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(networkQueue, network, delivery);
            dispatcher.setDaemon(true);
            dispatcher.start();
        }
    }

    /** Adds a request to the queue; its listener or error listener is called on the main thread. */
    public static void add(VolleyRequest request) {
        RequestQueue queue;
        synchronized (RequestQueue.class) {
            if (instance == null) {
                instance = new RequestQueue();
            }
            queue = instance;
        }
        queue.cacheQueue.add(request);
    }
}
