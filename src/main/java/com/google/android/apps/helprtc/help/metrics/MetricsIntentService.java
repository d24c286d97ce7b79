package com.google.android.apps.helprtc.help.metrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Where the help metrics are sent from: one thread, in order. */
public final class MetricsIntentService {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MetricsIntentService() {
    }
}
