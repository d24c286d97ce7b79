package unnamed;

import android.app.Notification;

/** The notification a job shows while it runs in the foreground. */
public final class ForegroundDetails {
    public final int notificationId;
    public final Notification notification;

    public ForegroundDetails(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
