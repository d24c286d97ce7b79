package unnamed;

import android.content.Context;

import com.google.android.gms.clearcut.MetricsSink;

import java.util.List;
import java.util.concurrent.ExecutorService;

/** Sends a batch of help metrics for a help config, on the given executor. */
public final class MetricsSender {
    private MetricsSender() {
    }

    public static void send(Context context, HelpConfig config, RequestParams params, ExecutorService executor, List events) {
        String accountName = config.account != null ? config.account.name : null;
        executor.execute(() -> {
            for (Object event : events) {
                MetricsSink.log(config.packageName, accountName, 0, null, event);
            }
        });
    }
}
