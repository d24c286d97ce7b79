package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * Runs posted work in order on one named thread with its own Looper. Nothing runs before start();
 * work posted earlier is dropped with a warning.
 */
public final class LooperExecutor {
    private final String name;
    private HandlerThread thread;
    public Handler handler;
    public boolean started;
    public long threadId;

    public LooperExecutor(String name) {
        this.name = name;
    }

    public final synchronized void start() {
        if (started) {
            return;
        }
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
        threadId = thread.getId();
        started = true;
    }

    /** Lets the work already queued run, then ends the thread. */
    public final synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        thread.quitSafely();
    }

    public final void post(Runnable runnable) {
        if (!started) {
            Log.w("hrtc_LooperExecutor", "Running looper executor without calling requestStart()");
            return;
        }
        handler.post(runnable);
    }

    public final void postAtFront(Runnable runnable) {
        if (!started) {
            Log.w("hrtc_LooperExecutor", "Running looper executor without calling requestStart()");
            return;
        }
        handler.postAtFrontOfQueue(runnable);
    }
}
