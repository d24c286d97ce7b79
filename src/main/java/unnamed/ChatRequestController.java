/*
 * Drives the chat request status poll: it receives each status reply or error, keeps a retry count
 * and a deadline in a KeyValueStore, and reschedules itself through BackgroundTask on an Android
 * Handler. Server errors and missing responses raise the retry count and retry after a delay that
 * grows linearly with it, until the configured maximum is passed and the listener gets onError. A
 * parsed status resets the count and schedules another poll while the chat request is not done.
 * The listener is then told the poll finished, either at once or after a delayed deadline check.
 * The store can be replaced later through onResult, and every read falls back to a default while
 * it is null.
 */
package unnamed;

import android.os.Handler;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;

/**
 * Controller for retries and polls a status request.
 */
public final class ChatRequestController implements ResponseListener, ErrorListener, ResultCallback {
    /**
     * Created on the thread that schedules the retry, so that thread needs a Looper.
     */
    public Handler retryHandler;
    public Runnable retryRunnable;
    Handler pollHandler;
    public final ExecutorService executor = ThreadPools.getExecutor(9);

    public final ChatRequestAndConversationService service;
    public final HelpConfig requestConfig;
    public final RequestParams requestParams;
    private final boolean retryEnabled;
    public final ChatStateListener listener;
    /**
     * May be null until onResult supplies a store, and each accessor checks for null.
     */
    private KeyValueStore state;

    public ChatRequestController(
            ChatRequestAndConversationService service,
            HelpConfig requestConfig,
            RequestParams requestParams,
            ChatStateListener listener,
            KeyValueStore helpState,
            boolean retryEnabled) {
        this.service = service;
        this.requestConfig = requestConfig;
        this.requestParams = requestParams;
        this.state = helpState;
        this.listener = listener;
        this.retryEnabled = retryEnabled;
    }

    private void failRequest() {
        listener.onError();
    }

    private void scheduleRetry() {
        // The stored count serves as a multiplier of at least 1, and once it exceeds the
        // configured maximum the request fails instead of retrying.
        long retryDelayMultiplier = Math.max(1, getRetryDelay());
        if (retryDelayMultiplier
                > HelpGssConfigAccessor.INSTANCE.get().getMaxStatusRetries()) {
            failRequest();
            return;
        }
        retryHandler = new Handler();
        long dK = getDeadline();
        KeyValueStore store = state;
        long msPerRetry;
        // The fast delay is used only when the stored retry mode is exactly 0; a missing store or
        // mode uses the regular delay.
        if (store == null
                || store.getInt(ChatPreferenceKeys.retryModeKey(requestConfig), -1) != 0) {
            msPerRetry = HelpGssConfigAccessor.getVideoCallUpdateDelayMs();
        } else {
            msPerRetry = HelpGssConfigAccessor.INSTANCE.get().getFastRetryDelayMs();
        }
        // The delay grows linearly: with a count of 3 and 2000 ms per retry, the next poll runs
        // after 6000 ms.
        long nextRetryDelay = retryDelayMultiplier * msPerRetry;
        // Action code 0 makes the task poll the status again, carrying the deadline read now.
        retryRunnable = new BackgroundTask(this, dK, 0);
        retryHandler.postDelayed(retryRunnable, nextRetryDelay);
    }

    @Override
    public void onErrorResponse(VolleyError response) {
        NetworkResponse status = response.networkResponse;
        // A missing network response maps to -1, the same code to retry as a request that got no
        // response.
        handleStatusCode(status == null ? -1 : status.statusCode);
    }

    @Override
    public void onResponse(Object data) {
        ChatRequestStatus chatRequestStatus = (ChatRequestStatus) data;
        handleStatus(chatRequestStatus);
    }

    /**
     * Returns the stored retry count, never negative.
     */
    int getRetryDelay() {
        KeyValueStore store = state;
        int count =
                store == null
                        ? 0
                        : store.getInt(ChatPreferenceKeys.retryCountKey(requestConfig), 0);
        // Clamps a negative stored count to 0.
        return Math.max(0, count);
    }

    /**
     * Returns the stored deadline, or -1 if there is no state.
     */
    public long getDeadline() {
        KeyValueStore store = state;
        return store == null
                ? -1L
                : store.getLong(ChatPreferenceKeys.deadlineKey(requestConfig), -1L);
    }

    /**
     * Handles chat queue status request response with given status code.
     */
    public void handleStatusCode(int statusCode) {
        switch (statusCode) {
            // No response, 500 and 503 raise the count and schedule a retry, then return before
            // onFinished because the poll is still going on.
            case -1:
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
            case HttpURLConnection.HTTP_UNAVAILABLE:
                saveRetryCount(getRetryDelay() + 1);
                scheduleRetry();
                return;
            // 205 asks the listener to retry later, and any other code, including a success code
            // that came without a parsed status, fails the request; both then finish.
            case 205:
                listener.onRetryLater();
                break;
            default:
                failRequest();
                break;
        }
        listener.onFinished();
    }

    /**
     * Handles chat queue status request result with given status.
     */
    public void handleStatus(ChatRequestStatus status) {
        if (status == null) {
            throw new IllegalArgumentException("Expected a non-null ChatRequestStatus object.");
        }
        ChatStateStore.storeChatRequestStatus(requestConfig, state, status);

        // A successful reply resets the retry count, so later failures start again from a
        // multiplier of 1.
        if (getRetryDelay() > 0) {
            saveRetryCount(0);
        }

        if (!ChatStateStore.isChatRequestDone(service, requestConfig)) {
            scheduleRetry();
        }
        // onComplete fires for state 0 even when another poll was just scheduled.
        if (status.state == 0) {
            listener.onComplete();
        }

        // With the flag and retries both on, finishing is deferred: action code 1 checks after the
        // timeout that the stored deadline still equals the server's suggested one before calling
        // onFinished.
        if (DeviceCompat.isEnabled(ChatFlagsAccessor.INSTANCE.get().isEnableIgnoreChatQueueStatus())
                && retryEnabled) {
            long serverSuggestedDeadline = status.deadline;
            pollHandler = new Handler();
            pollHandler.postDelayed(
                    new BackgroundTask(this, serverSuggestedDeadline, 1),
                    ChatFlagsAccessor.INSTANCE.get().getIgnoreChatQueueStatusTimeoutMs());
            return;
        }
        listener.onFinished();
    }

    /**
     * Saves the given retry count.
     */
    void saveRetryCount(int count) {
        KeyValueStore state = this.state;
        // Without a store the count is not saved, so getRetryDelay keeps returning 0.
        if (state == null) {
            return;
        }
        KeyValueEditor editor = state.edit();
        editor.putInt(ChatPreferenceKeys.retryCountKey(requestConfig), count);
        editor.apply();
    }

    @Override
    public void onResult(KeyValueStore state) {
        this.state = state;
    }
}
