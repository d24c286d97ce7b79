/*
 * Listens for the chat-ended broadcast that BestActionModuleTask registers and removes the rejoin
 * card. It empties the panel's container and unregisters itself through the card, so it acts once
 * per registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class ChatEndedReceiver extends BroadcastReceiver {
    final BestActionCard card;

    public ChatEndedReceiver(BestActionCard card) {
        super();
        this.card = card;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts carrying any other action are ignored and leave the card in place.
        if (TextUtils.equals(intent.getAction(), "com.google.android.apps.helprtc.help.bestactionmodule.RejoinChatBestActionModule.CHAT_ENDED")) {
            BestActionCard card = this.card;
            card.panel.clear();
            card.unregisterChatReceiver();
        }
    }
}
