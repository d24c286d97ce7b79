/*
 * Applies or announces a change in the device/server time difference for the chat service once a
 * store is ready. Code 0 adds offsetMillis to the estimate saved in the service's state, and any
 * other code broadcasts offsetMillis as the estimate extra.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

/**
 * Applies a change of the device/server time difference for the chat service.
 */
public final class ChatTimeOffsetAction implements ResultCallback {

    private static final int ADJUST_TIME_DIFFERENCE = 0;
    private final int actionType;
    public final ChatRequestAndConversationService service;
    public final long offsetMillis;

    public ChatTimeOffsetAction(ChatRequestAndConversationService service, long offsetMillis,
            int actionType) {
        this.actionType = actionType;
        this.service = service;
        this.offsetMillis = offsetMillis;
    }

    @Override
    public void onResult(KeyValueStore state) {
        switch (actionType) {
            case ADJUST_TIME_DIFFERENCE:
                ChatRequestAndConversationService s = service;
                // Works on the service's own state, not on the store handed to onResult; for
                // example, an estimate of 500 and an offset of 3000 store 3500.
                ChatStateStore.setTimeDifferenceEstimate(
                        ChatStateStore.getTimeDifferenceEstimate(s.state) +
                                offsetMillis,
                        s.state);
                break;
            default:
                s = service;
                // Here offsetMillis is sent as the whole estimate, not as a delta.
                s.sendLocalBroadcast(
                        new Intent(
                                "com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity.UPDATE_TIMESTAMP_RELATED_OBJECTS")
                                .putExtra(
                                        "EXTRA_DEVICE_SERVER_TIME_DIFFERENCE_ESTIMATE",
                                        offsetMillis));
                break;
        }
    }
}
