/*
 * Static factory with a private constructor: each call builds a new NetworkConditionTracker from
 * the given context and task queue.
 */
package unnamed;

import android.content.Context;

public final class NetworkTrackerFactory {
    private NetworkTrackerFactory() {
    }

    public static NetworkConditionTracker create(Context context, TaskQueue taskExecutor) {
        return new NetworkConditionTracker(context, taskExecutor);
    }
}
