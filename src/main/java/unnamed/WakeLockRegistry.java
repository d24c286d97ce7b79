/*
 * Process-wide singleton whose monitor guards a static weak map from each created wake lock to its
 * tag.
 */
package unnamed;

import java.util.WeakHashMap;

final class WakeLockRegistry {
    public static final WakeLockRegistry instance;
    public static final WeakHashMap locks;

    private WakeLockRegistry() {
    }

    static {
        WakeLockRegistry registry = new WakeLockRegistry();
        instance = registry;
        locks = new WeakHashMap();
    }
}
