package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Waits for futures. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** Blocks until the future is done and gives its value; its failure is thrown. */
    public static Object await(Future future) throws InterruptedException, ExecutionException {
        return future.get();
    }
}
