/*
 * Reconciles an incoming chat event with the stored chat state. A request found in the event is
 * saved into the help config. Without one, an unresolved stored chat closes help. In every case
 * that does not close, it then refreshes the content, the chat state and the contact options.
 */
package unnamed;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class ActionResultHandler implements ResultCallback {
    final HelpActivity activity;
    final boolean reopenOnEmpty;

    public ActionResultHandler(HelpActivity activity, boolean reopenOnEmpty) {
        this.activity = activity;
        this.reopenOnEmpty = reopenOnEmpty;
    }

    @Override
    public final void onResult(KeyValueStore chatEvent) {
        HelpActivity activity = this.activity;
        boolean reopenOnEmpty = this.reopenOnEmpty;
        ServiceConfig config = activity.helpConfig;
        ChatState chatState = ChatStateStore.parse(ChatStateStore.load(config));
        // A missing stored state counts as resolved.
        boolean resolved = chatState == null || chatState.resolved;

        HelpRequest request = DeviceCompat.extractRequest(chatEvent);
        // When the event has no request and a chat is still unresolved, help is closed. If the
        // activity is already closing, the method returns without closing again and skips the
        // refresh.
        if (request == null) {
            if (!resolved) {
                if (activity.isClosing) {
                    return;
                }
                activity.closeHelp(true, true);
                return;
            }
        } else {
            activity.helpConfig.setHelpRequest(request);
        }
        activity.refreshContent();
        activity.updateChatState(reopenOnEmpty);
        activity.updateContactOptions(reopenOnEmpty);
    }
}
