package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * A chat request of a help config on the app's request queue: the config's chat queue action,
 * posted to the chat request URL. A 2xx answer goes to the listener as the ChatRequestStatus it
 * carries, any other to the error listener.
 */
public abstract class ChatBaseTask extends VolleyRequest {
    protected final Context context;
    protected final HelpConfig config;
    /** The key the request is made under (see {@link #generateId}). */
    public final String requestKey;
    private final ResponseListener listener;
    /** The metrics events of the request and the store they go to (see {@link #setEvent}). */
    int requestEvent;
    int responseEvent;
    RequestParams params;

    protected ChatBaseTask(Context context, HelpConfig config, String requestKey, ResponseListener listener, ErrorListener errorListener) {
        super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
                .buildUpon()
                .encodedPath(HelpGssConfigAccessor.getChatRequestPath())
                .build()
                .toString(), errorListener);
        this.context = context;
        this.config = config;
        this.requestKey = requestKey;
        this.listener = listener;
    }

    /** A new request key. */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public final void setEvent(int requestEvent, int responseEvent, RequestParams params) {
        this.requestEvent = requestEvent;
        this.responseEvent = responseEvent;
        this.params = params;
    }

    /** Queues the request. */
    public final void start() {
        RequestQueue.add(this);
    }

    /**
     * Polls the status of the config's chat request on the executor (its request is sent on the
     * chat service's executor, as ChatStatusFetchTask sends it). The status goes to the
     * listener, a failed poll to the error listener (without a response when no HTTP status came),
     * both on the main thread.
     */
    public static void execute(
            Context context,
            HelpConfig config,
            RequestParams params,
            long requestId,
            ResponseListener listener,
            ErrorListener errorListener,
            ExecutorService executor) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String deviceId = DeviceIds.getDeviceId(context);
        executor.execute(() -> {
            ChatRequestResult result = new ChatQueueRequest(
                    context, config, ChatRequestAndConversationService.executor, params, 15, 40, requestId,
                    false, deviceId).fetchRequestStatus();
            mainHandler.post(() -> {
                if (result.status != null) {
                    listener.onResponse(result.status);
                } else if (result.statusCode == -1) {
                    errorListener.onErrorResponse(new VolleyError());
                } else {
                    errorListener.onErrorResponse(new VolleyError(new NetworkResponse(result.statusCode, null, null, false)));
                }
            });
        });
    }

    @Override
    public byte[] getBody() {
        MessageBuilder builder = ChatQueueActionBuilder.DEFAULT_INSTANCE.createBuilder();
        ChatQueueActionBuilder action = (ChatQueueActionBuilder) builder.instance;
        if (config.token != null) {
            action.token = config.token;
        }
        if (config.sessionKey != null) {
            action.sessionKey = config.sessionKey;
        }
        return builder.build().toByteArray();
    }

    @Override
    public String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    protected VolleyResponse parseNetworkResponse(NetworkResponse response) {
        if (response.statusCode < 200 || response.statusCode >= 300) {
            return VolleyResponse.error(new VolleyError(response));
        }
        try {
            return VolleyResponse.success(MessageBase.parseFrom(
                    ChatRequestStatus.DEFAULT_INSTANCE, response.data, ProtoExtensionRegistry.getEmptyRegistry()));
        } catch (ProtoParseException e) {
            return VolleyResponse.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(Object result) {
        if (listener != null) {
            listener.onResponse(result);
        }
    }
}
