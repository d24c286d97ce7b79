/*
 * Stores a notification's content in fields, set either through setters that clamp text or by
 * writing the public fields directly. build() then copies all of it onto a platform
 * Notification.Builder in one pass and adds each stored action with its extras and remote inputs.
 * Nothing reaches the platform before build, so setters and field writes may come in any order.
 * Each build call makes a new Notification from the current state.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

/**
 * Collects what a notification shows and builds it on the platform builder. The public fields are
 * set directly by callers.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    private final Context context;
    private final String channelId;
    private final ArrayList actions = new ArrayList();
    private int smallIcon;
    private CharSequence title;
    private CharSequence text;
    private int defaults;
    private boolean ongoing;
    private boolean onlyAlertOnce;
    public PendingIntent contentIntent;
    public int color;
    public int priority;
    public CharSequence subText;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Long texts are cut to 5120 characters, as the platform would refuse to keep more. */
    public static CharSequence clampText(CharSequence text) {
        // Example: a 6000-character title keeps its first 5120 characters, while null and shorter
        // text pass through unchanged.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void setSmallIcon(int icon) {
        this.smallIcon = icon;
    }

    public final void setTitle(CharSequence title) {
        this.title = clampText(title);
    }

    public final void setText(CharSequence text) {
        this.text = clampText(text);
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    /** Sound, vibration and lights as Notification.DEFAULT_* bits. */
    public final void setDefaults(int defaults) {
        this.defaults = defaults;
    }

    public final void setOngoing() {
        this.ongoing = true;
    }

    /** The in-call notification: it stays while the call runs and alerts only when first shown. */
    public final void configureDefaults() {
        this.ongoing = true;
        this.onlyAlertOnce = true;
    }

    public final void addAction(NotificationAction action) {
        // Null actions are dropped, so the loop in build never casts or reads a null entry.
        if (action != null) {
            actions.add(action);
        }
    }

    public final Notification build() {
        // The channel constructor exists only from API 26. On older releases channelId is not
        // used.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        // Any field never set passes its default: null title, text, intent and subtext, and 0 for
        // color, priority and defaults.
        builder.setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setSubText(subText)
                .setColor(color)
                .setPriority(priority)
                .setDefaults(defaults)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(onlyAlertOnce);
        for (Object item : actions) {
            NotificationAction action = (NotificationAction) item;
            // Each stored action becomes one platform action, in the order addAction received
            // them.
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(action.icon, action.title, action.actionIntent)
                    .addExtras(action.extras)
                    .setAllowGeneratedReplies(action.allowGeneratedReplies);
            // A null remote-input array means the action takes no typed reply.
            if (action.remoteInputs != null) {
                for (RemoteInput input : action.remoteInputs) {
                    actionBuilder.addRemoteInput(input);
                }
            }
            builder.addAction(actionBuilder.build());
        }
        return builder.build();
    }
}
