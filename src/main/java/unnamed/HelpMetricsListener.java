/*
 * Turns a text event from the help activity into a metric. It builds a MetricEvent holding the
 * text, the config's session id and, when non-empty, the extra context, then hands it to
 * MetricsIntentService. Nothing is recorded while the activity has no helpConfig.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.metrics.MetricsIntentService;

public final class HelpMetricsListener implements StringEventListener {
    public final HelpActivity activity;

    public HelpMetricsListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public final void onEvent(String text) {
        HelpActivity helpActivity = this.activity;
        if (helpActivity.helpConfig != null) {
            ProtoBuilder builder = MetricEvent.DEFAULT_INSTANCE.createBuilder();
            // In protobuf lite the builder's instance may be shared with an immutable message, so
            // each write first copies it and clears needsCopy; repeating this before every write
            // keeps edits off the shared instance.
            if (builder.needsCopy) {
                builder.copyOnWrite();
                builder.needsCopy = false;
            }
            MetricEvent event = (MetricEvent) builder.instance;
            event.eventType = 156;
            // The bit marks eventType as set; each later bitField update does the same for the
            // field written beside it.
            event.bitField0 |= 256;
            // getClass on a null text throws NullPointerException, rejecting null before it is
            // stored; the later getClass calls do the same for the session id and extra context.
            text.getClass();
            event.bitField1 |= 1;
            event.eventText = text;
            String sessionId = helpActivity.helpConfig.getSessionId();
            if (builder.needsCopy) {
                builder.copyOnWrite();
                builder.needsCopy = false;
            }
            MetricEvent event2 = (MetricEvent) builder.instance;
            sessionId.getClass();
            event2.bitField0 |= 2;
            event2.sessionId = sessionId;
            if (!TextUtils.isEmpty(helpActivity.helpConfig.extraContext)) {
                String extraContext = helpActivity.helpConfig.extraContext;
                if (builder.needsCopy) {
                    builder.copyOnWrite();
                    builder.needsCopy = false;
                }
                MetricEvent event3 = (MetricEvent) builder.instance;
                extraContext.getClass();
                event3.bitField0 |= 64;
                event3.extraContext = extraContext;
            }
            MetricsIntentService.sendMetric(helpActivity, (MetricEvent) builder.build(), false);
        }
    }
}
