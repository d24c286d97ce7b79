package unnamed;

import android.content.Context;

/** Follows whether the device is charging, for jobs that wait on it; updates run on the task queue. */
public final class ChargingStateTracker {
    public final Context context;
    public final TaskQueue taskExecutor;

    public ChargingStateTracker(Context context, TaskQueue taskExecutor, byte[] unused, byte[] unused2) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
