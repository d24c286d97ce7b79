package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands parsed responses and errors to the request's listeners on the main thread, then finishes
 * the request (unless more responses follow).
 */
public final class ResponseDelivery {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void postResponse(arp request, arv response) {
        postResponseThen(request, response, null);
    }

    /** Delivers the response, then runs runnable (if any) on the main thread. */
    public final void postResponseThen(arp request, arv response, Runnable runnable) {
        handler.post(new Delivery(request, response, runnable));
    }

    public final void postError(arp request, ary error) {
        postResponse(request, arv.a(error));
    }

    private static final class Delivery implements Runnable {
        private final arp request;
        private final arv response;
        private final Runnable then;

        Delivery(arp request, arv response, Runnable then) {
            this.request = request;
            this.response = response;
            this.then = then;
        }

        @Override
        public void run() {
            // A request canceled meanwhile gets no callback.
            if (request.k()) {
                request.o();
                return;
            }
            if (response.b()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // An intermediate response (a soft-expired cache hit) leaves the request open for the
            // network's answer.
            if (!response.b) {
                request.o();
            }
            if (then != null) {
                then.run();
            }
        }
    }
}
