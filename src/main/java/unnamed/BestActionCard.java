/*
 * Holds the activity, panel, container and data for one rejoin-chat card, plus the receiver that
 * removes the card when a chat ends.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.widget.LinearLayout;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class BestActionCard {
    public final HelpActivity activity;
    public final BestActionPanel panel;
    public final LinearLayout container;
    public final ChatActionData module;
    /**
     * Stays null unless BestActionModuleTask registered a receiver. unregisterChatReceiver nulls
     * it afterwards, so a second call does nothing.
     */
    public BroadcastReceiver chatEndedReceiver;

    public final void unregisterChatReceiver() {
        BroadcastReceiver broadcastReceiver = this.chatEndedReceiver;
        if (broadcastReceiver != null) {
            this.activity.unregisterReceiver(broadcastReceiver);
            this.chatEndedReceiver = null;
        }
    }

    public BestActionCard(HelpActivity activity, BestActionPanel panel, LinearLayout container, ChatActionData module) {
        this.activity = activity;
        this.panel = panel;
        this.container = container;
        this.module = module;
        this.chatEndedReceiver = null;
    }
}
