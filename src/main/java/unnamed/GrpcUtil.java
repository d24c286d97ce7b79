package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared parts of the ICE-config channel. */
public final class GrpcUtil {
    /** The executor shared by the channels' calls; its threads are daemons. */
    public static final ExecutorService SHARED_CHANNEL_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "grpc-default-executor");
        thread.setDaemon(true);
        return thread;
    });

    /** Gives a stopwatch started now: the System.nanoTime reading it counts from. */
    public static final Supplier<Long> STOPWATCH_SUPPLIER = System::nanoTime;

    private GrpcUtil() { }

    /** The ICE-config service's target, from its flag. */
    public static String iceConfigTarget() {
        return Flags.iceConfigTarget();
    }
}
