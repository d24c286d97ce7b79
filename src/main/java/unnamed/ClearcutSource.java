package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * A Clearcut-style logger: events of one log source, for one account (null when signed out),
 * sent with the QoS tier in {@link #priority}.
 */
public final class ClearcutSource {
    public final Context context;
    public final String logSourceName;
    public final String accountName;
    public int priority;

    public ClearcutSource(Context context, String logSourceName, String accountName) {
        this.context = context;
        this.logSourceName = logSourceName;
        this.accountName = accountName;
    }

    public MetricsRequest newEvent(MessageBase message) {
        return new MetricsRequest(this, message);
    }

    /**
     * Waits up to the given time for the events still being sent. Each event is handed over
     * when it is sent, so none is left to wait for.
     */
    public boolean setTimeout(long time, TimeUnit unit) {
        return true;
    }
}
