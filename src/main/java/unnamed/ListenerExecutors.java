package unnamed;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    /** Runs a listener at once on the thread that completes the task. */
    public static final Executor immediate = new Immediate();

    private ListenerExecutors() {
    }

    private static final class Immediate implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    }
}
