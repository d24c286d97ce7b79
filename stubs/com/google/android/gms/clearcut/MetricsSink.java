package com.google.android.gms.clearcut;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Play-services logging service that receives the app's metrics: the events
 * its Clearcut-style logger ({@code unnamed.ClearcutSource}) sends and the batched help metrics.
 * It keeps every event it got, in order.
 */
public final class MetricsSink {
    private static final List<Entry> entries = new ArrayList<>();

    private MetricsSink() {
    }

    /** One event as received: its log source, account, QoS tier, experiments and message. */
    public static final class Entry {
        public final String logSource;
        public final String accountName;
        public final int qosTier;
        public final Object experiments;
        public final Object event;

        Entry(String logSource, String accountName, int qosTier, Object experiments, Object event) {
            this.logSource = logSource;
            this.accountName = accountName;
            this.qosTier = qosTier;
            this.experiments = experiments;
            this.event = event;
        }

        @Override
        public String toString() {
            return logSource + " qos=" + qosTier + " account=" + accountName + " " + event;
        }
    }

    public static synchronized void log(String logSource, String accountName, int qosTier, Object experiments, Object event) {
        entries.add(new Entry(logSource, accountName, qosTier, experiments, event));
    }

    public static synchronized List<Entry> entries() {
        return new ArrayList<>(entries);
    }

    public static synchronized void clear() {
        entries.clear();
    }
}
