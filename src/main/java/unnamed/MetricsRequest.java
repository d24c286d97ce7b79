package unnamed;

import com.google.android.gms.clearcut.MetricsSink;

/**
 * One event of a {@link ClearcutSource} on its way out: its QoS tier (the source's priority
 * unless set) and experiment values go with it. {@link #log()} sends it.
 */
public final class MetricsRequest {
    public final ClearcutSource source;
    public final MessageBase message;
    public int qosTier;
    public Object experiments;

    MetricsRequest(ClearcutSource source, MessageBase message) {
        this.source = source;
        this.message = message;
        this.qosTier = source.priority;
    }

    public void log() {
        MetricsSink.log(source.logSourceName, source.accountName, qosTier, experiments, message);
    }
}
