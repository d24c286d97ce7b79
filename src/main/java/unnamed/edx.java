package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared parts of the ICE-config channel. */
public final class edx {
    /** The executor shared by the channels' calls; its threads are daemons. */
    public static final ExecutorService m = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "grpc-default-executor");
        thread.setDaemon(true);
        return thread;
    });

    private edx() { }
}
