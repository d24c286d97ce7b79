package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A request to the help API that its caller waits for: the chat queue action a subclass fills is
 * posted to its URL on the request executor. A timed-out attempt is retried as the subclass's
 * retries and backoff allow.
 */
public abstract class ChatBaseRequest {
    protected final Context context;
    protected final HelpConfig config;
    final ExecutorService requestExecutor;
    final RequestParams requestParams;
    final int timeoutSeconds;
    final int numberOfRetries;

    protected ChatBaseRequest(
            Context context,
            HelpConfig config,
            ExecutorService requestExecutor,
            RequestParams requestParams,
            int timeoutSeconds,
            int numberOfRetries) {
        this.context = context;
        this.config = config;
        this.requestExecutor = requestExecutor;
        this.requestParams = requestParams;
        this.timeoutSeconds = timeoutSeconds;
        this.numberOfRetries = numberOfRetries;
    }

    /** The request's network priority (see {@link #applyPriority}). */
    public abstract int getRetryLimit();

    public abstract String getUrl();

    /** Fills the body sent. */
    protected abstract void populateRequest(ChatQueueActionBuilder builder);

    /** How long an attempt, and the wait for the answer, may take. */
    protected abstract int getTimeoutSeconds();

    protected abstract double getBackoffMultiplier();

    protected abstract int getMaxRetries();

    /** The priority named by a flag value, idle (0) to highest (4); medium for any other name. */
    protected static int applyPriority(String priority) {
        switch (String.valueOf(priority)) {
            case "idle":
                return 0;
            case "lowest":
                return 1;
            case "low":
                return 2;
            case "highest":
                return 4;
            default:
                return 3;
        }
    }

    /** Whether the answer has a 2xx status. */
    protected static boolean isSuccessful(MenuHolder response) {
        return response.status >= 200 && response.status < 300;
    }

    /** Sends the request and waits for its answer; its body is the payload, as bytes. */
    protected MenuHolder awaitResponse() throws InterruptedException, ExecutionException, TimeoutException {
        MessageBuilder builder = ChatQueueActionBuilder.DEFAULT_INSTANCE.createBuilder();
        populateRequest((ChatQueueActionBuilder) builder.instance);
        byte[] body = builder.build().toByteArray();
        Future<MenuHolder> answer = requestExecutor.submit(() -> send(body));
        return answer.get(getTimeoutSeconds(), TimeUnit.SECONDS);
    }

    private MenuHolder send(byte[] body) throws IOException {
        int timeoutMs = getTimeoutSeconds() * 1000;
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
            try {
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-protobuf");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        byte[] buffer = new byte[4096];
                        for (int count; (count = stream.read(buffer)) != -1; ) {
                            data.write(buffer, 0, count);
                        }
                    }
                }
                return new MenuHolder(status, data.toByteArray());
            } catch (SocketTimeoutException e) {
                if (attempt >= getMaxRetries()) {
                    throw e;
                }
                timeoutMs += (int) (timeoutMs * getBackoffMultiplier());
            } finally {
                connection.disconnect();
            }
        }
    }
}
