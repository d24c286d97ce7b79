package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes a pool's threads, numbered under the pool's name and run at its Android priority (0 leaves
 * the priority as it is; CompletionRunnable kind 5).
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new CompletionRunnable(this, runnable, 5), name + "-" + count.incrementAndGet());
    }
}
