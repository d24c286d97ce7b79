/*
 * Queues runnables until onStarted is called, then runs the queued ones in order on that caller's
 * thread; after that, execute runs each runnable at once on its own caller's thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Holds the work it is given until the app's first screen has come up, then runs it. */
public final class StartupExecutor implements Executor {
    private final AppLifecycleMonitor lifecycle;
    private final List held = new ArrayList();
    private boolean started;

    public StartupExecutor(AppLifecycleMonitor lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this) {
            if (!started) {
                held.add(runnable);
                return;
            }
        }
        // Runs outside the lock, so a long task doesn't block other callers.
        runnable.run();
    }

    final void onStarted() {
        List toRun;
        synchronized (this) {
            started = true;
            // Copy and clear under the lock, then run outside it, so a runnable that calls execute
            // runs at once rather than changing the list being walked.
            toRun = new ArrayList(held);
            held.clear();
        }
        for (Object runnable : toRun) {
            ((Runnable) runnable).run();
        }
    }
}
