/*
 * Reacts to system clock and time zone changes for the chat service. A clock change measures how
 * far the clock jumped since the last known time, adds that jump to the stored time difference
 * estimate through a ChatTimeOffsetAction, and then notifies the service; a time zone change only
 * notifies it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

/**
 * Receiver for Android Intents {@code Intent#ACTION_TIME_CHANGED} and
 * {@code Intent#ACTION_TIMEZONE_CHANGED}.
 */
public final class TimeChangeReceiver extends BroadcastReceiver {
    final ChatRequestAndConversationService service;

    public TimeChangeReceiver(ChatRequestAndConversationService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context c, Intent i) {
        if (Intent.ACTION_TIME_CHANGED.equals(i.getAction())) {
            // The jump is the new time minus the old; for example, 1000 before and 61000 after
            // adds 60000 to the estimate.
            long oldCurrentTime = service.lastKnownTime;
            long newCurrentTime = ChatRequestAndConversationService.getCurrentTime();
            // Recorded first, so the next clock change measures from this one.
            service.lastKnownTime = newCurrentTime;
            service.runWithState(
                    new ChatTimeOffsetAction(
                            service, newCurrentTime - oldCurrentTime, 0));

            service.onTimeChanged();
        } else if (Intent.ACTION_TIMEZONE_CHANGED.equals(i.getAction())) {
            // A zone change does not move epoch milliseconds, so the estimate is left alone.
            service.onTimeChanged();
        }
    }
}
