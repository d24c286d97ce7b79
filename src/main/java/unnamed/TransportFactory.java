/*
 * Sends a request byte array over HttpURLConnection and returns the response bytes, on a thread of
 * the executor pool. newCall submits a task that runs exchange and passes its bytes to the
 * method's response marshaller, so any failure reaches the caller through the future. exchange
 * builds the URL, sets the socket factory and the deadline, writes the body, checks the status and
 * reads the body under the size limit, and it always disconnects.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The channel's transport: each unary call is one HTTP POST of the marshalled request to
 * {@code <target>/<full method name>}, with the call's headers, answered by the marshalled
 * response (status 200). A target with a scheme ("http://127.0.0.1:8080") is used as written;
 * a bare "host:port" is reached over https, or http when the connection spec is not TLS.
 * The exchange runs on the executor pool and is bounded by the call's deadline.
 */
public final class TransportFactory {
    private final ClientInterceptor executorPool;
    private final SSLSocketFactory sslSocketFactory;
    private final ConnectionSpec connectionSpec;
    private final long maxMessageSize;

    public TransportFactory(ClientInterceptor executorPool, ClientInterceptor scheduledExecutorPool, SSLSocketFactory sslSocketFactory,
        ConnectionSpec connectionSpec, boolean unused, long maxMessageSize, ClientInterceptor maxMetadataSize,
        Object unused1, Object unused2, Object unused3) {
        this.executorPool = executorPool;
        this.sslSocketFactory = sslSocketFactory;
        this.connectionSpec = connectionSpec;
        this.maxMessageSize = maxMessageSize;
    }

    /** Sends the call; the future gives the parsed response or fails with a StatusRuntimeException. */
    final Future newCall(String target, MethodDescriptor method, byte[] request, Metadata headers,
        Deadline deadline) {
        // A StatusRuntimeException from exchange or the marshaller fails the future, so Future.get
        // reports it wrapped in an ExecutionException.
        return executorPool.getObject().submit(
            () -> method.responseMarshaller.parse(exchange(target, method, request, headers, deadline)));
    }

    private byte[] exchange(String target, MethodDescriptor method, byte[] request, Metadata headers,
        Deadline deadline) {
        String base = target.contains("://") ? target
            : (connectionSpec.tls ? "https://" : "http://") + target;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(base + "/" + method.fullMethodName).openConnection();
            // The custom socket factory only applies to https connections; a plain http connection
            // ignores it.
            if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            if (deadline != null) {
                long remainingMs = deadline.timeRemaining(TimeUnit.MILLISECONDS);
                // An expired deadline fails the call before any connection is opened.
                if (remainingMs <= 0) {
                    throw new StatusRuntimeException("DEADLINE_EXCEEDED", method.fullMethodName, null);
                }
                // Connect and read each get the whole remaining time, clamped to the int range the
                // timeout setters take, so a deadline far off does not overflow on the cast.
                connection.setConnectTimeout((int) Math.min(remainingMs, Integer.MAX_VALUE));
                connection.setReadTimeout((int) Math.min(remainingMs, Integer.MAX_VALUE));
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // This is set before the call headers, so a header with the same name replaces it.
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            for (Map.Entry<String, String> header : headers.asMap().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // The length is known in advance, so the body is streamed with a Content-Length
            // instead of being buffered or chunked.
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            int status = connection.getResponseCode();
            // Any status other than 200 fails the call as UNAVAILABLE, and the body is not read.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new StatusRuntimeException("UNAVAILABLE", "HTTP status " + status, null);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    body.write(buffer, 0, count);
                    // The size is checked after each chunk. With a 10000-byte limit and full
                    // 4096-byte reads, the third chunk (12288 bytes in total) throws.
                    if (body.size() > maxMessageSize) {
                        throw new StatusRuntimeException("RESOURCE_EXHAUSTED",
                            "response larger than " + maxMessageSize + " bytes", null);
                    }
                }
                return body.toByteArray();
            }
        } catch (SocketTimeoutException e) {
            throw new StatusRuntimeException("DEADLINE_EXCEEDED", method.fullMethodName, e);
        } catch (IOException e) {
            throw new StatusRuntimeException("UNAVAILABLE", method.fullMethodName, e);
        } finally {
            if (connection != null) {
                // This runs on success and on every failure, including the StatusRuntimeExceptions
                // thrown inside the try.
                connection.disconnect();
            }
        }
    }
}
