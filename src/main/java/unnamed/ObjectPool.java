/*
 * A bounded, synchronized stack of reusable objects. acquire pops the most recently released one,
 * or null when the pool is empty. release refuses the object when the pool is full or already
 * holds it.
 */
package unnamed;

import java.util.ArrayDeque;

/** Keeps up to maxSize released objects for reuse. */
public final class ObjectPool {
    private final int maxSize;
    private final ArrayDeque pool = new ArrayDeque();

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object acquire() {
        return pool.poll();
    }

    public final synchronized boolean release(Object instance) {
        if (pool.size() >= maxSize || pool.contains(instance)) {
            return false;
        }
        pool.push(instance);
        return true;
    }
}
