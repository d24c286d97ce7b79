/*
 * Fetches the chat request status in the background and reports the outcome to a
 * ChatRequestController. doInBackground builds a ChatQueueRequest and blocks on it, returning -1
 * when the service is gone or there is no network. onTaskResult then passes a parsed status to
 * handleStatus and anything else to handleStatusCode, either of which may schedule the next poll.
 */
package unnamed;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.lang.ref.WeakReference;

/**
 * A {@link ChatAsyncTask} to fetch chat request status.
 */
public final class ChatStatusFetchTask extends ChatAsyncTask {

    private final Long requestId;
    private final String deviceId;
    /**
     * Weak, so a pending task does not keep the service alive; a cleared reference ends the fetch
     * with -1.
     */
    private final WeakReference serviceRef;
    private final HelpConfig config;
    private final RequestParams params;
    private final ChatRequestController controller;

    public ChatStatusFetchTask(
            Long requestId,
            ChatRequestAndConversationService service,
            HelpConfig config,
            RequestParams params,
            ChatRequestController controller) {
        super(service);
        this.requestId = requestId;
        // Read once at construction, from the service context.
        this.deviceId = DeviceIds.getDeviceId(service);
        serviceRef = new WeakReference<>(service);
        this.config = config;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onTaskResult(Object o) {
        ChatRequestResult result = (ChatRequestResult) o;
        ChatRequestController requestController = controller;
        Object status = result.status;
        if (status != null) {
            requestController.handleStatus((ChatRequestStatus) status);
        } else {
            requestController.handleStatusCode(result.statusCode);
        }
    }

    @Override
    protected Object doInBackground(Object... args) {
        ChatRequestAndConversationService service = (ChatRequestAndConversationService) serviceRef.get();
        // -1 makes the controller count a failure and retry, not give up.
        if (service == null) {
            return new ChatRequestResult(-1, null);
        }
        if (!HelpUtils.hasNetworkConnection(service)) {
            return new ChatRequestResult(-1, null);
        }
        return new ChatQueueRequest(
                service, config, ChatRequestAndConversationService.executor,
                params, 15, 40, requestId, false, deviceId).fetchRequestStatus();
    }
}
