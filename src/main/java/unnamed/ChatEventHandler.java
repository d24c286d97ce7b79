/*
 * Dispatches chat service callbacks that need a KeyValueStore: each constructor stores a target
 * and a payload with an action code, and onResult switches on that code once the store is
 * supplied. The largest path merges incoming chat entries into the store and updates the
 * device/server time difference estimate. It then decides whether to post or refresh the chat
 * notification and broadcast an update, and it reads and writes several fields on the service.
 * Other codes store sent entries, start chat or notification requests, queue outgoing messages,
 * record presences, save the chat id, or replace a settings map. With the presence flag on,
 * message updates wait on the service's pending observable until the presence case releases it.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * A generic ChatEventHandler for handling Chat Callback Actions from ChatEvent.
 */
public final class ChatEventHandler implements ResultCallback {

    private static final int HANDLE_MESSAGE = 0;
    private static final int HANDLE_SEND_CHAT_ACTION = 1;
    private static final int HANDLE_NEW_ACTIVITY_INTENT = 4;
    private static final int HANDLE_NEW_SERVICE_INTENT = 2;
    private static final int HANDLE_OUTGOING_MESSAGE = 6;
    private static final int HANDLE_PRESENCES = 3;
    private static final int HANDLE_CHAT_ID = 5;

    private final int actionType;
    /**
     * Holds the service for most codes, but the Intent for codes 2 and 4 and the SettingsUpdater
     * for the default code.
     */
    public final Object target;
    public final Object payload;

    public ChatEventHandler(SettingsUpdater updater, Map values, int actionType) {
        this.actionType = actionType;
        target = updater;
        payload = values;
    }

    /**
     * This constructor swaps the roles used elsewhere: the Intent goes into target and the service
     * into payload, and codes 2 and 4 rely on that.
     */
    public ChatEventHandler(ChatRequestAndConversationService s, Intent intent, int actionType) {
        this.actionType = actionType;
        payload = s;
        target = intent;
    }

    public ChatEventHandler(
            ChatRequestAndConversationService s, ChatEntriesUpdate update, int actionType) {
        this.actionType = actionType;
        target = s;
        payload = update;
    }

    public ChatEventHandler(ChatRequestAndConversationService s, PendingChatMessage message, int actionType) {
        this.actionType = actionType;
        target = s;
        payload = message;
    }

    public ChatEventHandler(ChatRequestAndConversationService s, String token, int actionType) {
        this.actionType = actionType;
        target = s;
        payload = token;
    }

    public ChatEventHandler(ChatRequestAndConversationService s, List list, int actionType) {
        this.actionType = actionType;
        target = s;
        payload = list;
    }

    public ChatEventHandler(ChatRequestAndConversationService s, PresenceUpdate presence, int actionType) {
        this.actionType = actionType;
        target = s;
        payload = presence;
    }

    @Override
    public void onResult(KeyValueStore state) {
        Intent intent;
        SettingsUpdater updater;
        Map values;
        KeyValueEditor editor;

        switch (actionType) {
            case HANDLE_MESSAGE:
                ChatRequestAndConversationService s = (ChatRequestAndConversationService) target;
                ChatEntriesUpdate update = (ChatEntriesUpdate) payload;
                // Until presences have arrived, the update is parked on the pending observable
                // through a SwitchingObserver, and no entries are stored yet.
                if (DeviceCompat.isEnabled(PresenceFlags.value())
                        && !s.presencesReceived
                        && s.pendingObservable != null) {
                    s.pendingObservable.addObserver(
                            new SwitchingObserver(s, update, 4));
                    break;
                }

                // Entries are merged into the store first, so the last-seen id and the entry list
                // below read the merged data.
                ChatStateStore.storeChatEntries(update.entries, state);
                long chatId = ChatStateStore.getLastSeenEntryId(state);

                // Nothing is new when both the last-seen id and the last entry id match what the
                // service already handled; -1 means no entry has been seen and always goes on.
                if (chatId != -1 && s.lastSeenEntryId == chatId) {
                    long lastTimestamp = s.lastEntryId;
                    if (lastTimestamp == ChatStateStore.getLastEntryId(s.state)) {
                        break;
                    }
                }

                List<ChatEntry> newEntries =
                        ChatStateStore.getEntriesAfter(chatId, state);
                if (newEntries.isEmpty()) {
                    break;
                }
                // The chat-started broadcast is sent once per service, on the first update that
                // brings new entries.
                if (!s.chatStartedBroadcastSent) {
                    s.sendLocalBroadcast(ChatRequestAndConversationService.createChatStartedIntent());
                    s.chatStartedBroadcastSent = true;
                }

                String userId = ChatStateStore.getUserId(state);
                long lastNotificationTimestamp = s.lastNotifiedEntryId;
                List<ChatEntry> userEntries = new ArrayList<>();
                for (int j = 0, size = newEntries.size(); j < size; j++) {
                    ServerTime ts = newEntries.get(j).serverTime;
                    // An entry without a server time falls back to the default instance's millis.
                    if (ts == null) {
                        ts = ServerTime.DEFAULT_INSTANCE;
                    }
                    long serverTime = ts.millis;
                    // Each entry feeds one sample, device time minus server time, into the running
                    // estimate; for example, a device time of 10000 and a server time of 9400 give
                    // a sample of 600.
                    long currentOffsetEstimate = ChatStateStore.getTimeDifferenceEstimate(state);
                    long newOffsetEstimate =
                            ChatStateStore.updateTimeDifferenceEstimate(
                                    currentOffsetEstimate,
                                    System.currentTimeMillis() - serverTime,
                                    state);
                    if (newOffsetEstimate != currentOffsetEstimate) {
                        // A hidden conversation only flags the change in the service's state,
                        // while a visible one is updated right away.
                        if (!s.isConversationVisible) {
                            ChatStateStore.setTimeDifferenceChanged(s.state, true);
                        } else {
                            if (s.chatStartedBroadcastSent) {
                                s.updateTimeDifference(newOffsetEstimate);
                            } else {
                                s.refreshTimestamps();
                            }
                        }
                    }
                    // Entry type 3 carries a chat message, type 6 ends the conversation.
                    if (newEntries.get(j).type == 3) {
                        userEntries.add(newEntries.get(j));

                        ChatEntry entry = newEntries.get(j);
                        ChatMessageEntry message = entry.type == 3
                                ? (ChatMessageEntry) entry.payload
                                : ChatMessageEntry.DEFAULT_INSTANCE;
                        // Only messages from a sender other than the stored user advance
                        // lastNotifiedEntryId, so the user's own messages do not raise a
                        // notification by themselves.
                        if (!TextUtils.equals(userId, message.senderId)) {
                            s.lastNotifiedEntryId = newEntries.get(j).entryId;
                        }
                    } else if (newEntries.get(j).type == 6) {
                        // Passing false leaves the current notification in place as the service
                        // leaves the foreground.
                        s.stopForeground(false);
                        s.isForeground = false;
                    }
                }
                Notification notification;
                // When the conversation is hidden, a notification is posted only if another
                // sender's message arrived in this batch, checked against the id saved before the
                // loop; when it is visible, the chat notification is posted once, guarded by
                // notificationPosted.
                if (!s.isConversationVisible) {
                    if (s.lastNotifiedEntryId != lastNotificationTimestamp) {
                        if (userEntries.isEmpty()) {
                            notification = s.createChatNotification();
                        } else {
                            notification = s.createMessagesNotification(userEntries, false);
                        }
                        s.postNotification(4102, notification);
                    }
                } else if (!s.notificationPosted) {
                    notification = s.createChatNotification();
                    s.postNotification(4102, notification);
                }
                // These marks make the next identical update stop at the early exit above.
                s.notificationPosted = true;
                s.lastSeenEntryId = chatId;
                // newEntries is non-empty at this point, so the last element exists.
                s.lastEntryId = newEntries.get(newEntries.size() - 1).entryId;
                // The update broadcast goes out only if the service's own state still holds
                // entries after its stored last-seen id.
                if (!ChatStateStore.getEntriesAfter(ChatStateStore.getLastSeenEntryId(
                        s.state),
                        s.state)
                        .isEmpty()) {
                    s.sendLocalBroadcast(
                            new Intent(
                                    "com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity.UPDATE_CHAT"));
                }
                break;
            case HANDLE_SEND_CHAT_ACTION:
                // Sent entries are stored before the screen or the notification is refreshed, so
                // both read them.
                ChatStateStore.storeChatEntries((List) payload, state);
                s = (ChatRequestAndConversationService) target;
                if (s.isConversationVisible) {
                    s.sendLocalBroadcast(new Intent(
                            "com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity.UPDATE_CHAT"));
                } else {
                    s.showChatNotification(state, true);
                }
                break;
            case HANDLE_NEW_ACTIVITY_INTENT:
                intent = (Intent) target;
                // The extra defaults to false when it is absent.
                boolean ignoreQueueStatus =
                        intent.getBooleanExtra("EXTRA_IGNORE_CHAT_QUEUE_STATUS", false);
                ((ChatRequestAndConversationService) payload).startChatRequest(ignoreQueueStatus);
                break;
            case HANDLE_NEW_SERVICE_INTENT:
                intent = (Intent) target;
                s = (ChatRequestAndConversationService) payload;
                // Each missing extra yields null and is passed on as is.
                String supportRequestId =
                        intent.getStringExtra("EXTRA_NOTIFICATION_CHAT_SUPPORT_REQUEST_ID");
                String poolId =
                        intent.getStringExtra("EXTRA_NOTIFICATION_CHAT_POOL_ID");
                String caseId =
                        intent.getStringExtra("EXTRA_NOTIFICATION_CASE_ID");

                NotificationChatRequestTask requestNewMessageTask = new NotificationChatRequestTask(
                        s,
                        s.config,
                        s.requestParams,
                        supportRequestId,
                        poolId,
                        caseId);
                requestNewMessageTask.executeOnExecutor(
                        ChatRequestAndConversationService.executor, new Void[0]);
                break;
            case HANDLE_OUTGOING_MESSAGE:
                ChatRequestAndConversationService simpleService =
                        (ChatRequestAndConversationService) target;
                ServiceConfig requestConfig = simpleService.config;
                RequestParams requestParams = simpleService.requestParams;
                Context context = simpleService;
                ExecutorService exe = ChatRequestAndConversationService.executor;
                // Sending runs on the shared service executor, not on the calling thread.
                exe.execute(
                        new OutgoingMessageRunnable(
                                (PendingChatMessage) payload,
                                state,
                                context,
                                requestConfig,
                                exe,
                                requestParams));
                break;
            case HANDLE_PRESENCES:
                PresenceUpdate presence = (PresenceUpdate) payload;
                PresenceChannel channel = presence.channel;
                // A missing channel is stored as the default instance.
                if (channel == null) {
                    channel = PresenceChannel.DEFAULT_INSTANCE;
                }
                ChatStateStore.storePresence(channel, presence.status, presence.timestamp, state);
                if (DeviceCompat.isEnabled(PresenceFlags.value())) {
                    s = (ChatRequestAndConversationService) target;
                    s.presencesReceived = true;
                    // Releasing lets message updates parked in the first case go on, and the field
                    // is cleared so the observable is released at most once.
                    if (s.pendingObservable != null) {
                        s.pendingObservable.release();
                        s.pendingObservable = null;
                    }
                }
                break;
            case HANDLE_CHAT_ID:
                String utToken = (String) payload;
                s = (ChatRequestAndConversationService) target;
                // Long.valueOf throws NumberFormatException if the token is not a decimal number,
                // and the id is written to the service's own state, not to the store passed in.
                ChatStateStore.storeChatId(s.config, s.state, Long.valueOf(utToken));
                break;
            default:
                updater = (SettingsUpdater) target;
                values = (Map) payload;
                editor = state.edit();
                // Every key in the updater's stored map is removed, then each entry of the new map
                // is written, all in one edit applied at the end; values must be Strings or the
                // cast fails.
                for (Map.Entry entry : (Set<Map.Entry>) updater.config.storedValues.entrySet()) {
                    editor.remove(KeyValueStore.keyFor((PreferenceKey) entry.getKey()));
                }
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    editor.putString(KeyValueStore.keyFor((PreferenceKey) entry.getKey()), (String) entry.getValue());
                }
                editor.apply();
        }
    }
}
