/*
 * Runs the notification and overlay side of a screen-sharing session. The constructor registers a
 * HelpEventReceiver for six actions behind a broadcast permission, builds the notification
 * actions, the overlay border views and a power-save monitor, picks a state listener unless
 * accessibility is on, and schedules a first update on the main thread. Pause, resume and end
 * forward to the service only while actionPending is false and then set it.
 * updateNotificationStyle turns the preset for a state index into a notification posted under id
 * 1.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

import java.util.Locale;

public final class HelpRtcController {
    private final ComponentHelper avatarLoader;
    private NotificationAction endAction;
    public HelpEventReceiver receiver;
    public final HelpUiHelper serviceRef;
    /**
     * While true, pauseSharing, resumeSharing and endSharing all return without acting; each sets
     * it before forwarding.
     */
    public boolean actionPending = false;
    /**
     * Locale the actions and notification were last built for; the receiver compares the new
     * configuration against it.
     */
    public Locale locale;
    private final Handler mainHandler;
    private NotificationAction pauseAction;
    public final Application appContext;
    public final AccessibilityManager accessibilityManager;
    public final PopupViewManager overlayView;
    public NotificationCallbacks stateListener;
    public final ArrowOverlay powerSaveMonitor;
    public final Resources resources;
    private NotificationAction resumeAction;
    /**
     * Key into styles that updateNotificationStyle treats as the current preset; starts at 0 and
     * is only read in this class.
     */
    public int state = 0;
    /**
     * Eight presets keyed 0 to 7; the typed null argument of each constructor only selects a
     * StatusStyle overload, key 0 uses the base defaults.
     */
    public static final SimpleMap styles = new SimpleMap();

    static {
        styles.put(0, new StatusStyle());
        styles.put(1, new StatusStyle((byte[]) null));
        styles.put(2, new StatusStyle((char[]) null));
        styles.put(3, new StatusStyle((short[]) null));
        styles.put(4, new StatusStyle((int[]) null));
        styles.put(5, new StatusStyle((boolean[]) null));
        styles.put(6, new StatusStyle((float[]) null));
        styles.put(7, new StatusStyle((byte[][]) null));
    }

    public HelpRtcController(HelpUiHelper helperService, byte[] tag) {
        this.serviceRef = helperService;
        this.appContext = ScreenshareComponents.getAppContext();
        this.resources = this.appContext.getResources();
        // The starting locale is kept so later configuration changes can be told apart from locale
        // changes.
        this.locale = this.resources.getConfiguration().locale;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.apps.helprtc.intent.PAUSE");
        intentFilter.addAction("com.google.android.apps.helprtc.intent.RESUME");
        intentFilter.addAction("com.google.android.apps.helprtc.intent.END");
        intentFilter.addAction("com.google.android.apps.helprtc.intent.CLICK");
        intentFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
        intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        this.receiver = new HelpEventReceiver(this);
        // With a permission given, only senders holding it can deliver these actions, and the null
        // scheduler makes onReceive run on the main thread.
        this.appContext.registerReceiver(this.receiver, intentFilter, "com.google.android.gms.apps.helprtc.INTERNAL_BROADCAST", null);
        // The actions must exist before any notification is built, because updateNotificationStyle
        // adds them.
        refreshActions();
        this.avatarLoader = new ComponentHelper(this.appContext, (int) this.resources.getDimension(2131166287));
        this.mainHandler = new Handler(this.appContext.getMainLooper());
        this.overlayView = new PopupViewManager(this.appContext);
        // The overlay's four edge views and its text view are filled in here, the text view
        // starting invisible, and then laid out once.
        this.overlayView.topView = new View(this.overlayView.context);
        this.overlayView.bottomView = new View(this.overlayView.context);
        this.overlayView.leftView = new View(this.overlayView.context);
        this.overlayView.rightView = new View(this.overlayView.context);
        this.overlayView.textView = (TextView) LayoutInflater.from(this.overlayView.context).inflate(2131558553, null, false);
        this.overlayView.textView.setVisibility(View.INVISIBLE);
        this.overlayView.handler = new FadeHandler(this.overlayView);
        this.overlayView.layoutViews();
        this.powerSaveMonitor = new ArrowOverlay();
        this.accessibilityManager = (AccessibilityManager) this.appContext.getSystemService("accessibility");
        // With accessibility enabled no listener is created; otherwise the legacy flag on API 23
        // and up chooses CallNotificationController over OverlayController.
        if (!this.accessibilityManager.isEnabled()) {
            if (isLegacyOverlayEnabled()) {
                this.stateListener = new CallNotificationController(this.appContext);
            } else {
                this.stateListener = new OverlayController(this, this.appContext);
            }
        }
        // The first update for state 0 runs at once when already on the main thread, or is posted
        // there otherwise.
        scheduleUpdate(0);
        this.accessibilityManager.addAccessibilityStateChangeListener(new AccessibilityStateListener(this));
    }

    /**
     * True only when the flag is on and the device runs API 23 or higher.
     */
    public static final boolean isLegacyOverlayEnabled() {
        return NotificationFlags.supplier.get().legacyOverlayEnabled() && Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Explicit broadcast to this app's own package with request code 1 for every action; the
     * intents differ by action, which keeps each PendingIntent separate.
     */
    private final PendingIntent createActionIntent(String str) {
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on Android 12+, else FLAG_UPDATE_CURRENT.
        return PendingIntent.getBroadcast(this.appContext, 1, new Intent(str).setPackage(this.appContext.getPackageName()), (PendingIntentFlags.instance.get().isSpecifyPendingIntentMutabilityEnabled() && Build.VERSION.SDK_INT >= 31) ? 201326592 : 134217728);
    }

    /**
     * The label is resolved from resources and clamped with clampText, then wrapped with its
     * broadcast intent into a NotificationAction with no icon and an empty Bundle.
     */
    private final NotificationAction createNotificationAction(int strRes, String intentAction) {
        String text = this.resources.getString(strRes);
        PendingIntent pendingIntent = createActionIntent(intentAction);
        return NotificationAction.create(null, NotificationBuilder.clampText(text), pendingIntent, true, new Bundle(), null);
    }

    /**
     * Rebuilds all three actions so their labels follow the current locale; runs at construction
     * and again after a locale change.
     */
    public final void refreshActions() {
        this.pauseAction = createNotificationAction(2131886401, "com.google.android.apps.helprtc.intent.PAUSE");
        this.resumeAction = createNotificationAction(2131886405, "com.google.android.apps.helprtc.intent.RESUME");
        this.endAction = createNotificationAction(2131886400, "com.google.android.apps.helprtc.intent.END");
    }

    public final void endSharing() {
        if (this.actionPending) {
            return;
        }
        // Set before the service call so that a repeated end, pause or resume tap during shutdown
        // is ignored.
        this.actionPending = true;
        ((ScreenshareService) this.serviceRef.target).stopSession();
    }

    public final void pauseSharing() {
        if (this.actionPending) {
            return;
        }
        this.actionPending = true;
        // Pause is queued on the service's looper as TaskRunnable2 with code 1; resume below uses
        // the same path with code 2.
        HelpUiHelper helperService = this.serviceRef;
        ((ScreenshareService) helperService.target).runOnLooper(new TaskRunnable2(helperService, 1, null), false);
    }

    public final void resumeSharing() {
        if (this.actionPending) {
            return;
        }
        this.actionPending = true;
        HelpUiHelper helperService = this.serviceRef;
        ((ScreenshareService) helperService.target).runOnLooper(new TaskRunnable2(helperService, 2, null), false);
    }

    /**
     * Runs the task inline when the caller is already on the main looper's thread and posts it
     * otherwise, so callers on other threads never run UI work themselves.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (this.mainHandler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            this.mainHandler.post(runnable);
        }
    }

    public final void scheduleUpdate(int state) {
        runOnMainThread(new FontCallbackB(this, state, 3));
    }

    public final void updateNotificationStyle(int styleIndex, boolean forceSilent) {
        // Worked cases: from state 2 to 3, pinned goes from false to true, so the notification is
        // rebuilt and offers resume instead of pause; from 5 to 6 only titleRes differs, which is
        // not compared, so nothing is posted unless forced.
        StatusStyle current = (StatusStyle) styles.get(Integer.valueOf(this.state));
        SimpleMap styleMap = styles;
        StatusStyle target = (StatusStyle) styleMap.get(Integer.valueOf(styleIndex));
        // Only rebuild the notification when a visible attribute changes, unless forced.
        if (forceSilent || current.pinned != target.pinned || current.colorRes != target.colorRes || current.ongoing != target.ongoing || current.subtitleRes != target.subtitleRes || current.actionRes != target.actionRes) {
            NotificationManager notificationManager = (NotificationManager) this.appContext.getSystemService("notification");
            // style is the current preset and style2 the target; style2 supplies every displayed
            // value, while style serves only the color comparison.
            StatusStyle style = (StatusStyle) styleMap.get(this.state);
            StatusStyle style2 = (StatusStyle) styleMap.get(Integer.valueOf(styleIndex));
            NotificationBuilder builder = NotificationBuilders.create(this.appContext);
            builder.setTitle(this.resources.getString(2131886406));
            builder.contentIntent = createActionIntent("com.google.android.apps.helprtc.intent.CLICK");
            builder.setSmallIcon(2131231094);
            builder.configureDefaults();
            // The avatar loader is recolored only when the color resource actually changes.
            if (style2.colorRes != style.colorRes) {
                this.avatarLoader.setColor(style2.colorRes);
            }
            builder.color = this.resources.getColor(style2.colorRes);
            // On API 26 and up actionRes replaces the title; below that the same text goes into
            // subText instead.
            if (isOreoOrNewer() && style2.actionRes != 0) {
                builder.setTitle(this.resources.getString(style2.actionRes));
            }
            if (style2.subtitleRes != 0) {
                builder.setText(this.resources.getString(style2.subtitleRes));
            }
            if (!isOreoOrNewer() && style2.actionRes != 0) {
                builder.subText = NotificationBuilder.clampText(this.resources.getString(style2.actionRes));
            }
            // Ongoing presets get pause, or resume when pinned; every preset, ongoing or not, gets
            // end.
            if (style2.ongoing) {
                builder.addAction(style2.pinned ? resumeAction : pauseAction);
            }
            builder.addAction(endAction);
            // Posting always under id 1 makes each call replace the same notification rather than
            // add another.
            notificationManager.notify(1, builder.build());
        }
    }

    static int getOverlayType() {
        return Build.VERSION.SDK_INT >= 26 ? 2038 : 2010;
    }

    public static boolean isOreoOrNewer() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
