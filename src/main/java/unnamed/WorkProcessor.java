package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The jobs running now, by id, in the foreground and in the background. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final Map foregroundWorkers = new HashMap();
    public final Map enqueuedWorkers = new HashMap();
}
