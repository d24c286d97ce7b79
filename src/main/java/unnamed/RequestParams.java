package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A help screen's store of metrics events waiting to be reported in a batch (see
 * ReportBatchedMetricsWorker). Events come from background threads; a closed store takes no more.
 */
public final class RequestParams {
    static final List<IntentEvent> pending = new ArrayList<>();

    private boolean closed;

    public RequestParams(Context context) {
    }

    public void addEvent(IntentEvent event) {
        synchronized (pending) {
            if (!closed) {
                pending.add(event);
            }
        }
    }

    public void close() {
        synchronized (pending) {
            closed = true;
        }
    }

    /** Takes the events waiting to be reported. */
    public static List<IntentEvent> takePending() {
        synchronized (pending) {
            List<IntentEvent> events = new ArrayList<>(pending);
            pending.clear();
            return events;
        }
    }
}
