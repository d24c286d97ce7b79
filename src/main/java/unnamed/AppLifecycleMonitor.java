package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners when the app's first screen has come up. */
public final class AppLifecycleMonitor {
    private final List listeners = new ArrayList();
    private boolean started;

    public final synchronized void addListener(StartupExecutor listener) {
        listeners.add(listener);
        if (started) {
            listener.onStarted();
        }
    }

    public final void onStarted() {
        List toNotify;
        synchronized (this) {
            started = true;
            toNotify = new ArrayList(listeners);
        }
        for (Object listener : toNotify) {
            ((StartupExecutor) listener).onStarted();
        }
    }
}
