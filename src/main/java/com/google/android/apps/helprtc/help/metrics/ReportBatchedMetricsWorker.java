package com.google.android.apps.helprtc.help.metrics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.clearcut.MetricsSink;

import unnamed.HelpConfig;
import unnamed.IntentEvent;
import unnamed.RequestParams;

/** Reports the help metrics that the screens' {@link RequestParams} hold, in a batch. */
public final class ReportBatchedMetricsWorker {
    private ReportBatchedMetricsWorker() {
    }

    /** Reports the waiting events now, for the config's account. */
    public static void reportPending(Context context, HelpConfig config) {
        String accountName = config.account != null ? config.account.name : null;
        for (IntentEvent event : RequestParams.takePending()) {
            MetricsSink.log(config.packageName, accountName, 0, null, event);
        }
    }

    /** Has the events waiting for the package reported once the main thread is free. */
    public static void scheduleReporting(Context context, String packageName) {
        HelpConfig config = new HelpConfig();
        config.packageName = packageName;
        new Handler(Looper.getMainLooper()).post(() -> reportPending(context, config));
    }
}
