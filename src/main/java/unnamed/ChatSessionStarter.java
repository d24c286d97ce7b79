/*
 * Creates a chat session request when run: it gets a request key from ChatBaseTask and the device
 * id, builds a ChatSessionTask with the stored config, delay and callbacks, sets its retry policy
 * and submits it. All inputs are fixed at construction, so each run submits a new request with the
 * same settings.
 */
package unnamed;

import android.content.Context;

/**
 * Runnable that builds and submits a chat session request.
 */
final class ChatSessionStarter implements Runnable {

    final Context context;
    final ServiceConfig config;
    final RequestParams params;
    final long delayMillis;
    final ResponseCallback callback;
    final ErrorCallback errorCallback;

    ChatSessionStarter(
            Context context,
            ServiceConfig config,
            RequestParams params,
            long delayMillis,
            ResponseCallback callback,
            ErrorCallback errorCallback) {
        this.context = context;
        this.config = config;
        this.params = params;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        final Context context = this.context;
        final ServiceConfig config = this.config;
        final RequestParams params = this.params;
        final long delayMillis = this.delayMillis;
        final ResponseCallback callback = this.callback;
        final ErrorCallback errorCallback = this.errorCallback;

        String requestKey = ChatBaseTask.newRequestKey();
        String deviceId = DeviceIds.getDeviceId(context);
        HelpRequest request = new ChatSessionTask(
                context,
                config,
                requestKey,
                delayMillis,
                deviceId,
                callback,
                errorCallback);
        // Uses the same pair of numbers that ChatStatusFetchTask passes for its queue request.
        request.setRetryPolicy(15, 40, params);
        // Submission happens on whatever thread calls run.
        request.submit();
    }
}
