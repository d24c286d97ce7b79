/*
 * Builds and sends a chat queue action request and turns the reply into a ChatRequestResult.
 * fetchRequestStatus blocks on the response, so it runs on a worker thread, and it maps every
 * failure to a result with a null status: -1 for an exception, otherwise the response status code.
 * populateRequest copies only non-empty config and constructor values into the builder, and the
 * remaining overrides fix the timeout and retry behavior.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@link ChatBaseRequest} that performs a chat queue action.
 */
public final class ChatQueueRequest extends ChatBaseRequest {

    private static final String TAG = "oH_ChatQueueActionReq";

    /**
     * Left out of the request when null.
     */
    private final Long chatId;
    private final boolean isUrgent;
    private final String caseId;

    public ChatQueueRequest(
            Context context,
            HelpConfig config,
            ExecutorService requestExecutor,
            RequestParams requestParams,
            int timeoutSeconds,
            int numberOfRetries,
            Long chatId,
            boolean isUrgent,
            String caseId) {
        super(context, config, requestExecutor, requestParams, timeoutSeconds, numberOfRetries);
        this.isUrgent = isUrgent;
        this.chatId = chatId;
        this.caseId = caseId;
    }

    @Override
    public int getRetryLimit() {
        return applyPriority(CronetConfigHolder.getChatUpdatePriority());
    }

    /**
     * Fetches the request status. Should only be called from a worker thread.
     */
    ChatRequestResult fetchRequestStatus() {
        ParcelHelper.checkNotMainThread("Must be called from a worker thread.");

        MenuHolder r;
        try {
            // Blocks until the response arrives or a failure is raised.
            r = awaitResponse();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.e(TAG, "ChatQueueAction failed.", e);
            // -1 stands for no response at all, and ChatRequestController treats it as a failure
            // to retry.
            return new ChatRequestResult(-1, null);
        }

        // A reply that is not successful keeps its status code but carries no status.
        if (!isSuccessful(r)) {
            return new ChatRequestResult(r.status, null);
        }

        byte[] data = (byte[]) r.payload;
        if (data == null) {
            return new ChatRequestResult(r.status, null);
        }

        try {
            ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
            ChatRequestStatus rs = (ChatRequestStatus) MessageBase.parseFrom(ChatRequestStatus.DEFAULT_INSTANCE, data, registry);
            return new ChatRequestResult(r.status, rs);
        } catch (ProtoParseException e) {
            Log.e(TAG, "Parsing ChatRequestStatus failed.", e);
            return new ChatRequestResult(r.status, null);
        }
    }

    @Override
    public String getUrl() {
        return Uri.parse(HelpGssConfigAccessor.getBaseUrl())
                .buildUpon()
                .encodedPath(HelpGssConfigAccessor.getChatRequestPath())
                .build()
                .toString();
    }

    @Override
    protected void populateRequest(ChatQueueActionBuilder builder) {
        // The flag picks which URL field is used; when the chosen URL is empty, neither field is
        // set.
        if (DeviceCompat.isEnabled(ChatUrlFlags.value()) && !TextUtils.isEmpty(config.primaryUrl)) {
            builder.urlPrimary = config.primaryUrl;
        } else if (!DeviceCompat.isEnabled(ChatUrlFlags.value()) && !TextUtils.isEmpty(config.getSecondaryUrl())) {
            builder.urlSecondary = config.getSecondaryUrl();
        }
        if (!TextUtils.isEmpty(config.token)) {
            builder.token = config.token;
        }
        if (chatId != null) {
            builder.chatId = chatId;
        }
        // urgent is always written, unlike the optional fields.
        builder.urgent = isUrgent;
        if (!TextUtils.isEmpty(config.sessionKey)) {
            builder.sessionKey = config.sessionKey;
        }
        if (!TextUtils.isEmpty(caseId)) {
            builder.caseId = caseId;
        }
    }

    @Override
    protected int getTimeoutSeconds() {
        // Converts milliseconds to whole seconds, truncating; for example, 2500 ms gives 2.
        return (int) TimeUnit.SECONDS.convert(
                HelpGssConfigAccessor.getVideoCallUpdateDelayMs(),
                TimeUnit.MILLISECONDS);
    }

    @Override
    protected double getBackoffMultiplier() {
        return 1d;
    }

    @Override
    protected int getMaxRetries() {
        return 1;
    }
}
