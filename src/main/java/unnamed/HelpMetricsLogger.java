/*
 * Logs a metrics event each time an entity id is reported. It builds an IntentEvent with a fixed
 * event type, the entity id, the help context from the activity's config and, when present, its
 * metrics tag. The finished event goes to MetricsIntentService. Each field sets its presence bit
 * alongside its value. Nothing is logged while the activity has no help config.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.metrics.MetricsIntentService;

public final class HelpMetricsLogger implements EventListener {
    public final HelpActivity activity;

    @Override
    public final void logEvent(String entity_id) {
        HelpActivity activity = this.activity;
        ServiceConfig config = activity.helpConfig;
        if (config != null) {
            MessageBuilder builder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent intentEvent = (IntentEvent) builder.instance;
            intentEvent.eventType = 156;
            intentEvent.bitField0 |= 256;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent intentEvent2 = (IntentEvent) builder.instance;
            // getClass() throws for a null entity id before anything is stored. The help context
            // and the metrics tag are checked the same way.
            entity_id.getClass();
            // The entity id's presence bit is kept in the second bit field, unlike the other
            // fields.
            intentEvent2.bitField1 = 1 | intentEvent2.bitField1;
            intentEvent2.entityId = entity_id;
            String helpContext = activity.helpConfig.getHelpContext();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent intentEvent4 = (IntentEvent) builder.instance;
            helpContext.getClass();
            intentEvent4.bitField0 |= 2;
            intentEvent4.helpContext = helpContext;
            // A null or empty tag leaves the field and its bit unset rather than storing an empty
            // string.
            if (!TextUtils.isEmpty(activity.helpConfig.metricsTag)) {
                String str = activity.helpConfig.metricsTag;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent intentEvent5 = (IntentEvent) builder.instance;
                str.getClass();
                intentEvent5.bitField0 |= 64;
                intentEvent5.metricsTag = str;
            }
            IntentEvent intentEvent6 = (IntentEvent) builder.build();
            HelpActivity helpActivity = this.activity;
            MetricsIntentService.logMetric(helpActivity, intentEvent6, false);
        }
    }

    public HelpMetricsLogger(HelpActivity activity) {
        this.activity = activity;
    }
}
