package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of a background executor; kind 0 names them for the ICE-config fetch. */
public final class ThreadNameFactory implements ThreadFactory {
    public static final ThreadNameFactory INSTANCE = new ThreadNameFactory(1);
    private final int kind;

    public ThreadNameFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 0 ? "hrtc_TurnClient" : "hrtc_Background");
        thread.setDaemon(true);
        return thread;
    }
}
