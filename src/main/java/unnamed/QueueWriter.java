package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The producer end of a queue that another thread takes from. */
public final class QueueWriter {
    public final BlockingQueue queue = new LinkedBlockingQueue();
}
