package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * A thread that takes requests off the network queue, performs them, parses the responses and
 * posts the results (or errors) for delivery on the main thread.
 */
public final class NetworkDispatcher extends Thread {
    private final BlockingQueue queue;
    private final HttpNetwork network;
    private final ResponseDelivery delivery;

    public NetworkDispatcher(BlockingQueue queue, HttpNetwork network, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public final void run() {
        // Background thread priority, as the cache dispatcher uses.
        android.os.Process.setThreadPriority(10);
        while (true) {
            VolleyRequest request;
            try {
                request = (VolleyRequest) queue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (request.isCanceled()) {
                request.finish();
                continue;
            }
            try {
                NetworkResponse response = network.performRequest(request);
                delivery.postResponse(request, request.parseNetworkResponse(response));
            } catch (VolleyError error) {
                delivery.postError(request, error);
            } catch (RuntimeException e) {
                VolleyLog.e("Unhandled exception " + e);
                delivery.postError(request, new VolleyError(e));
            }
        }
    }
}
