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
            arp request;
            try {
                request = (arp) queue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (request.k()) {
                request.o();
                continue;
            }
            try {
                arm response = network.performRequest(request);
                delivery.postResponse(request, request.b(response));
            } catch (ary error) {
                delivery.postError(request, error);
            } catch (RuntimeException e) {
                asa.b("Unhandled exception " + e);
                delivery.postError(request, new ary(e));
            }
        }
    }
}
