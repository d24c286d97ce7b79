/*
 * Holds the data for a chat support request, and once a KeyValueStore reaches onResult it builds a
 * ChatSupportRequestTask with that store, the service's config and request params, and runs it on
 * the service's shared executor.
 */
package unnamed;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

/**
 * Starts a {@link ChatSupportRequestTask} with the given request data.
 */
public final class ChatSupportRequestAction implements ResultCallback {

    public final ChatRequestAndConversationService service;
    public final String requestId;
    public final long timestamp;
    public final String poolId;
    public final String caseId;

    public ChatSupportRequestAction(
            ChatRequestAndConversationService service,
            String requestId,
            long timestamp,
            String poolId,
            String caseId) {
        this.service = service;
        this.requestId = requestId;
        this.timestamp = timestamp;
        this.poolId = poolId;
        this.caseId = caseId;
    }

    @Override
    public void onResult(KeyValueStore state) {
        // The config and params are read from the service when the store arrives, not at
        // construction.
        final ChatRequestAndConversationService s = service;
        final String id = requestId;
        final long currentTimestamp = timestamp;
        final KeyValueStore fState = state;
        final String fPoolId = poolId;
        final String fCaseId = caseId;

        ChatSupportRequestTask getChatSupportRequestTask = new ChatSupportRequestTask(id, currentTimestamp,
                fPoolId, fCaseId, fState, s, s.config, s.requestParams);
        getChatSupportRequestTask.executeOnExecutor(ChatRequestAndConversationService.executor, new Void[0]);
    }
}
