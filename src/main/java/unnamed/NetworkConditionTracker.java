package unnamed;

import android.content.Context;

/** Follows the network's state, for jobs that wait on it; updates run on the task queue. */
public final class NetworkConditionTracker {
    public final Context context;
    public final TaskQueue taskExecutor;

    public NetworkConditionTracker(Context context, TaskQueue taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
