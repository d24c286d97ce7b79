/*
 * Turns the sharing broadcasts registered by HelpRtcController into steps on that controller.
 * onReceive copies the current session record into a builder and maps the intent action to a case
 * number, then runs that case. Pause, resume and end close system dialogs and call the
 * controller's matching method, with pause and end also reporting updated SessionMetrics. Click
 * asks the listener to present; configuration changes relayout the overlay and, when the locale
 * changed, rebuild the actions and notification; power-save changes refresh the cached mode.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

final class HelpEventReceiver extends BroadcastReceiver {
    /**
     * The controller whose methods and fields every case reads or changes; it is set once, in the
     * constructor.
     */
    final HelpRtcController controller;

    public HelpEventReceiver(HelpRtcController controller) {
        this.controller = controller;
    }

    /**
     * Called only for the pause, resume, end and click cases, not for configuration or power-save
     * changes.
     */
    private static final void closeSystemDialogs(Context context) {
        // From Android 12 on, a flag can turn this broadcast off.
        if (Build.VERSION.SDK_INT >= 31 && PlatformFlags.supplier.get().skipCloseSystemDialogs()) {
            return;
        }
        context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        MessageBase current = ScreenshareComponents.getRecord();
        // The object returned by dynamicMethod(5) is used as a builder and filled from the current
        // record by mergeFrom, so each report below keeps every existing field and changes only
        // one or two of them.
        MessageBuilder statsBuilder = (MessageBuilder) current.dynamicMethod(5);
        statsBuilder.mergeFrom(current);
        String action = intent.getAction();
        // Power save changes keep the initial value 5.
        int i = 5;
        // Switching on a String throws NullPointerException when the intent has no action; any
        // unlisted action maps to -1, which the second switch ignores.
        switch (action) {
            case "com.google.android.apps.helprtc.intent.RESUME":
                i = 1;
                break;
            case "com.google.android.apps.helprtc.intent.CLICK":
                i = 3;
                break;
            case "com.google.android.apps.helprtc.intent.PAUSE":
                i = 0;
                break;
            case "android.intent.action.CONFIGURATION_CHANGED":
                i = 4;
                break;
            case "com.google.android.apps.helprtc.intent.END":
                i = 2;
                break;
            case "android.os.action.POWER_SAVE_MODE_CHANGED":
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                closeSystemDialogs(context);
                // Worked case: a record with pauseCount 3 is reported with pauseCount 4 and
                // presence bit 8 set.
                long previousCount = ((SessionMetrics) statsBuilder.instance).pauseCount;
                // The fields below are written straight into the builder's instance, so that
                // instance is made mutable with copyOnWrite first when it is not.
                if (!statsBuilder.instance.isMutable()) {
                    statsBuilder.copyOnWrite();
                }
                SessionMetrics stats = (SessionMetrics) statsBuilder.instance;
                stats.bitField |= 8;
                stats.pauseCount = 1 + previousCount;
                // The report goes out before pauseSharing runs, so the count rises even when the
                // controller then returns early because an action is already pending.
                ScreenshareComponents.reportStats((SessionMetrics) statsBuilder.build());
                this.controller.pauseSharing();
                return;
            case 1:
                closeSystemDialogs(context);
                this.controller.resumeSharing();
                return;
            case 2:
                closeSystemDialogs(context);
                if (!statsBuilder.instance.isMutable()) {
                    statsBuilder.copyOnWrite();
                }
                SessionMetrics endStats = (SessionMetrics) statsBuilder.instance;
                // An end arriving through this broadcast is recorded as endReason 2, marked
                // present by bit 512, before the controller stops the session.
                endStats.endReason = 2;
                endStats.bitField |= 512;
                ScreenshareComponents.reportStats((SessionMetrics) statsBuilder.build());
                this.controller.endSharing();
                return;
            case 3:
                closeSystemDialogs(context);
                // The controller leaves stateListener unset when accessibility is enabled at its
                // construction, so each listener use here checks for null first.
                NotificationCallbacks notificationCallbacks2 = this.controller.stateListener;
                if (notificationCallbacks2 != null) {
                    notificationCallbacks2.present();
                    return;
                }
                return;
            case 4:
                // The overlay is laid out again before the listener reacts, since its size or
                // orientation may have changed with the configuration.
                this.controller.overlayView.layoutViews();
                NotificationCallbacks notificationCallbacks3 = this.controller.stateListener;
                if (notificationCallbacks3 != null) {
                    notificationCallbacks3.onCreate();
                }
                // API 24 and up read the first entry of getLocales(); older levels fall back to
                // the single locale field.
                Locale locale = Build.VERSION.SDK_INT >= 24 ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
                // Only a real locale change rebuilds the action labels and reposts the
                // notification; storing the new locale last makes the next configuration change
                // compare against it.
                if (!locale.equals(this.controller.locale)) {
                    NotificationCallbacks notificationCallbacks4 = this.controller.stateListener;
                    if (notificationCallbacks4 != null) {
                        notificationCallbacks4.onDestroy();
                    }
                    this.controller.refreshActions();
                    HelpRtcController controller = this.controller;
                    // Passing the current state as target together with true forces a rebuild even
                    // though no compared style attribute differs, so the new-language strings
                    // appear.
                    controller.updateNotificationStyle(controller.state, true);
                    this.controller.locale = locale;
                }
                // Every configuration change ends here, whether or not the locale changed.
                this.controller.serviceRef.startScreenshare();
                return;
            case 5:
                ArrowOverlay powerSaveMonitor = this.controller.powerSaveMonitor;
                // Reads the current mode from PowerManager into the monitor's cached field, then
                // lets the listener update.
                powerSaveMonitor.powerSaveMode = powerSaveMonitor.powerManager.isPowerSaveMode();
                NotificationCallbacks notificationCallbacks5 = this.controller.stateListener;
                if (notificationCallbacks5 != null) {
                    notificationCallbacks5.onUpdate();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
