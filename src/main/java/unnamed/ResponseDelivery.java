package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands parsed responses and errors to the request's listeners on the main thread, then finishes
 * the request (unless more responses follow).
 */
public final class ResponseDelivery {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void postResponse(VolleyRequest request, VolleyResponse response) {
        postResponseThen(request, response, null);
    }

    /** Delivers the response, then runs runnable (if any) on the main thread. */
    public final void postResponseThen(VolleyRequest request, VolleyResponse response, Runnable runnable) {
        handler.post(new Delivery(request, response, runnable));
    }

    public final void postError(VolleyRequest request, VolleyError error) {
        postResponse(request, VolleyResponse.error(error));
    }

    private static final class Delivery implements Runnable {
        private final VolleyRequest request;
        private final VolleyResponse response;
        private final Runnable then;

        Delivery(VolleyRequest request, VolleyResponse response, Runnable then) {
            this.request = request;
            this.response = response;
            this.then = then;
        }

        @Override
        public void run() {
            // A request canceled meanwhile gets no callback.
            if (request.isCanceled()) {
                request.finish();
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // An intermediate response (a soft-expired cache hit) leaves the request open for the
            // network's answer.
            if (!response.intermediate) {
                request.finish();
            }
            if (then != null) {
                then.run();
            }
        }
    }
}
