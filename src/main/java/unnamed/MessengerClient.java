/*
 * Tracks a Messenger connection to a bound service, with requests queued to send and requests
 * awaiting replies. These methods change the state under the instance lock. connect moves only
 * from idle to connecting. finish returns a connected client with nothing queued or pending to
 * idle and drops its messenger. A timed-out request is removed, then finish is tried; fail and
 * failAll clear both collections and set state 4.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Messenger;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Sends requests to a bound service by Messenger. state: 0 idle, 1 connecting, 2 connected (queued
 * requests are sent, each pending until its reply or timeout), 3 disconnecting, 4 failed.
 */
public final class MessengerClient {
    public int state;
    /**
     * Requests not yet sent.
     */
    public final Queue queue = new ArrayDeque();
    /**
     * Sent requests by request id, each removed on timeout or failure.
     */
    public final SparseArray pending = new SparseArray();
    public final ClientContext clientContext;
    /**
     * Messages sent to this Messenger are handled on the main thread's looper.
     */
    public final Messenger replyMessenger = new Messenger(new Handler(Looper.getMainLooper()));
    public ComponentHelper messenger;

    public MessengerClient(Context context, ScheduledExecutorService timeoutExecutor) {
        this.clientContext = new ClientContext(context, timeoutExecutor);
    }

    public final synchronized void connect() {
        // Only idle moves to connecting, so repeated calls and calls after a failure change
        // nothing.
        if (state == 0) {
            state = 1;
        }
    }

    /** Sends what is queued, on the timeout executor's thread. */
    public final synchronized void sendPending() {
        clientContext.timeoutExecutor.execute(new TaskRunnable2(this, 8));
    }

    /** Nothing left to send or wait for: the connection is let go. */
    public final synchronized void finish() {
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            // Passes through 3 and ends at 0 while still holding the lock, so other synchronized
            // callers only ever see 0.
            state = 3;
            messenger = null;
            state = 0;
        }
    }

    public final synchronized void onRequestTimeout(int requestId) {
        Request request = (Request) pending.get(requestId);
        // Unknown ids, and ids already removed, are ignored, so a late timeout does nothing.
        if (request != null) {
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            pending.remove(requestId);
            finish();
        }
    }

    public final synchronized void fail(String reason) {
        failAll(reason);
    }

    public final synchronized void failAll(String reason) {
        Log.d("MessengerIpcClient", "Disconnected: " + reason);
        queue.clear();
        pending.clear();
        // State 4 is left only by code outside these methods, because connect starts only from 0.
        messenger = null;
        state = 4;
    }

    public static final class ClientContext {
        public final Context context;
        public final ScheduledExecutorService timeoutExecutor;

        ClientContext(Context context, ScheduledExecutorService timeoutExecutor) {
            this.context = context;
            this.timeoutExecutor = timeoutExecutor;
        }
    }
}
