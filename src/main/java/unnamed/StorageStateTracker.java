package unnamed;

import android.content.Context;

/** Follows whether storage is not low, for jobs that wait on it; updates run on the task queue. */
public final class StorageStateTracker {
    public final Context context;
    public final TaskQueue taskExecutor;

    public StorageStateTracker(Context context, TaskQueue taskExecutor, byte[] unused, byte[] unused2) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
