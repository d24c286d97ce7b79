/*
 * Configures a ChatBaseTask for a chat session request with no backoff and no retries, passing
 * false for the base task's boolean flag and taking its attempt limit from the configured delay
 * value.
 */
package unnamed;

import android.content.Context;

/**
 * {@link ChatBaseTask} for a chat session request.
 */
final class ChatSessionTask extends ChatBaseTask {

    public ChatSessionTask(
            Context context,
            ServiceConfig config,
            String requestKey,
            Long delayMillis,
            String deviceId,
            ResponseCallback callback,
            ErrorCallback errorCallback) {
        super(context, config, requestKey, delayMillis, false, deviceId, callback, errorCallback);
    }

    @Override
    protected int getMaxAttempts() {
        return (int) HelpGssConfigAccessor.getVideoCallUpdateDelayMs();
    }

    @Override
    protected float getBackoffMultiplier() {
        return 0f;
    }

    @Override
    protected int getMaxRetries() {
        return 0;
    }
}
