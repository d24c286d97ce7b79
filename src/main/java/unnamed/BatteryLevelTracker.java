package unnamed;

import android.content.Context;

/** Follows whether the battery is not low, for jobs that wait on it; updates run on the task queue. */
public final class BatteryLevelTracker {
    public final Context context;
    public final TaskQueue taskExecutor;

    public BatteryLevelTracker(Context context, TaskQueue taskExecutor, byte[] unused, byte[] unused2) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
