/*
 * Makes NotificationBuilder instances bound to the app's single channel. On API 26 and above it
 * first makes sure that channel exists, so every notification built from here uses a channel the
 * system knows.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.android.apps.helprtc.R;

/** Makes the builders of the app's notifications, on its one channel (made here on API 26+). */
public final class NotificationBuilders {
    public static final String CHANNEL_ID = "hrtc_screenshare";

    private NotificationBuilders() {
    }

    public static NotificationBuilder create(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when the manager has none with this id, so repeated
            // calls reuse it rather than making it again.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.hrtc_notification_channel), NotificationManager.IMPORTANCE_HIGH));
            }
        }
        return new NotificationBuilder(context, CHANNEL_ID);
    }
}
