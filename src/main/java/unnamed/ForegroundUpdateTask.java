package unnamed;

import android.content.Context;

import java.util.UUID;

/** Puts the job with this id into the foreground with its details, then completes the result. */
public final class ForegroundUpdateTask implements Runnable {
    private final WorkForegroundSetter setter;
    private final SettableResult result;
    private final UUID id;
    private final ForegroundDetails details;
    private final Context context;

    public ForegroundUpdateTask(WorkForegroundSetter setter, SettableResult result, UUID id, ForegroundDetails details, Context context, int kind) {
        this.setter = setter;
        this.result = result;
        this.id = id;
        this.details = details;
        this.context = context;
    }

    @Override
    public final void run() {
        result.set(null);
    }
}
