package unnamed;

import android.view.Choreographer;

/** Runs a task on the next frame, picked by kind: 1 runs it as it is. */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    private final Runnable runnable;
    private final int kind;

    public RunnableFrameCallback(Runnable runnable, int kind, byte[] unused) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
