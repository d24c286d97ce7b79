/*
 * Runs one of several chat service steps once a KeyValueStore is available, chosen by the action
 * code given at construction. service holds either a HelpActivity or the chat service, and the
 * code must match it: only code 1 uses the activity, copying the store snapshot into its config,
 * while the other codes treat service as the chat service. Those codes wait for new messages,
 * start token, message or store tasks on the service's shared executor, broadcast time-related
 * updates, or stop the service after the final chat entry. The rest flag pending chat objects,
 * refresh the config, or show the chat notification.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.util.List;

/**
 * A ChatServiceAction handles chat actions based on action codes.
 */
public final class ChatServiceAction implements ResultCallback {

    private static final int SHOULD_WAIT_FOR_NEW_MESSAGE = 0;
    private static final int RETRIEVE_MESSAGE = 1;
    private static final int REQUEST_NEW_TOKENS = 2;
    private static final int UPDATE_CHAT = 3;
    private static final int UPDATE_QUEUE_STATUS = 4;
    private static final int STORE_GSS_TOKEN = 5;
    private static final int SEND_CHAT_MESSAGE = 6;
    private static final int UPDATE_CHAT_CALLBACK = 7;
    private static final int SHOULD_HANDLE_CHAT_OBJECTS = 8;
    private final int actionType;
    public final ContextWrapper service;

    public ChatServiceAction(HelpActivity a, int actionType) {
        this.actionType = actionType;
        service = a;
    }

    public ChatServiceAction(ChatRequestAndConversationService service, int actionType) {
        this.actionType = actionType;
        this.service = service;
    }

    @Override
    public void onResult(KeyValueStore state) {
        switch (actionType) {
            case SHOULD_WAIT_FOR_NEW_MESSAGE:
                ChatRequestAndConversationService crs = (ChatRequestAndConversationService) service;
                crs.waitForNewMessage();
                break;
            case RETRIEVE_MESSAGE:
                // Valid only with the HelpActivity constructor, and the other codes would fail
                // their cast on an activity.
                HelpActivity a = (HelpActivity) service;
                a.config.storedValues = state.snapshot();
                break;
            case REQUEST_NEW_TOKENS:
                ChatRequestAndConversationService s = (ChatRequestAndConversationService) service;

                RequestNewTokensTask task = new RequestNewTokensTask(state, s, s.config, s.requestParams);
                task.executeOnExecutor(ChatRequestAndConversationService.executor, new Void[0]);
                break;
            case UPDATE_CHAT:
                Intent intent =
                        new Intent("com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity.UPDATE_TIMESTAMP_RELATED_OBJECTS")
                                .putExtra("EXTRA_SHOULD_UPDATE_TIMESTAMPS", true);
                ChatRequestAndConversationService simpleService = (ChatRequestAndConversationService) service;
                simpleService.sendLocalBroadcast(intent.putExtra(
                        "EXTRA_DEVICE_SERVER_TIME_DIFFERENCE_ESTIMATE",
                        ChatStateStore.getTimeDifferenceEstimate(simpleService.state)));
                break;
            case UPDATE_QUEUE_STATUS:
                List<ChatEntry> list = ChatStateStore.getChatEntries(state);
                // Nothing is checked when no entries are stored.
                if (list.isEmpty()) {
                    break;
                }
                // The service stops only when the newest stored entry is both the last one seen
                // and an end entry.
                ChatEntry last = list.get(list.size() - 1);
                long chatId = ChatStateStore.getLastSeenEntryId(state);

                // Entry type 6 ends the conversation.
                if (last.entryId != chatId || last.type != 6) {
                    break;
                }
                simpleService = (ChatRequestAndConversationService) service;
                simpleService.keepRunning = false;
                simpleService.stopSelf();
                break;
            case STORE_GSS_TOKEN:
                simpleService = (ChatRequestAndConversationService) service;
                IntentResolver.checkNotNull(simpleService.config);
                StoreGssTokenTask tokenTask = new StoreGssTokenTask(state, simpleService, simpleService.config, simpleService.requestParams);
                tokenTask.executeOnExecutor(ChatRequestAndConversationService.executor, new Void[0]);
                break;
            case SEND_CHAT_MESSAGE:
                simpleService = (ChatRequestAndConversationService) service;
                ServiceConfig requestConfig = simpleService.config;
                // Without a config no send is started.
                if (requestConfig == null) {
                    break;
                }
                ChatRequestAndConversationService.executor.execute(
                        new SendChatMessageRunnable(state, simpleService, requestConfig, simpleService.requestParams));
                break;
            case UPDATE_CHAT_CALLBACK:
                simpleService = (ChatRequestAndConversationService) service;
                // The refresh runnable is built once and reused, and it runs on the calling
                // thread.
                if (simpleService.configRefreshRunnable == null) {
                    simpleService.configRefreshRunnable = new ConfigRefreshRunnable(simpleService.config, service, 2);
                }

                simpleService.configRefreshRunnable.run();
                break;
            case SHOULD_HANDLE_CHAT_OBJECTS:
                // Only records in the service's state that chat objects are waiting to be handled.
                ChatStateStore.setChatObjectsPending(((ChatRequestAndConversationService) service).state, true);
                break;
            default:
                simpleService = (ChatRequestAndConversationService) service;
                simpleService.showChatNotification(state, false);
                break;
        }
    }
}
