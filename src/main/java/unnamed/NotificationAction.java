/*
 * Immutable record of one notification button's icon, title, intent, generated-reply flag, extras
 * and remote inputs. Instances come only from create, and NotificationBuilder reads the public
 * fields to build the matching platform actions.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.drawable.Icon;
import android.os.Bundle;

/** A notification button: its title and the intent it sends. */
public final class NotificationAction {
    public final Icon icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public final RemoteInput[] remoteInputs;

    private NotificationAction(Icon icon, CharSequence title, PendingIntent actionIntent, boolean allowGeneratedReplies, Bundle extras, RemoteInput[] remoteInputs) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.allowGeneratedReplies = allowGeneratedReplies;
        // A null Bundle becomes an empty one, so NotificationBuilder can pass extras to addExtras
        // without checking them first.
        this.extras = extras != null ? extras : new Bundle();
        // May stay null; NotificationBuilder then adds no remote inputs for this action.
        this.remoteInputs = remoteInputs;
    }

    public static NotificationAction create(Icon icon, CharSequence title, PendingIntent actionIntent, boolean allowGeneratedReplies, Bundle extras, RemoteInput[] remoteInputs) {
        return new NotificationAction(icon, title, actionIntent, allowGeneratedReplies, extras, remoteInputs);
    }
}
