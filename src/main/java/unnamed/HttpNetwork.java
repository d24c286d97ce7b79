package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Performs a request over HttpURLConnection: a POST of the request's body (a GET when it has
 * none), with the retry policy's timeout. A timeout is retried as the policy allows, a 5xx status
 * is a ServerError; any other status is handed to the request to parse.
 */
public final class HttpNetwork {

    public final NetworkResponse performRequest(VolleyRequest request) throws VolleyError {
        while (true) {
            try {
                return send(request, request.retryPolicy.currentTimeoutMs);
            } catch (SocketTimeoutException e) {
                // Throws the timeout once the policy has no retries left.
                request.retryPolicy.retry(new TimeoutError());
            } catch (IOException e) {
                throw new VolleyError(e);
            }
        }
    }

    private static NetworkResponse send(VolleyRequest request, int timeoutMs) throws IOException, VolleyError {
        HttpURLConnection connection =
            (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            byte[] body = request.getBody();
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            List headers = new ArrayList();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The status line is listed under a null name.
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    headers.add(new Header(field.getKey(), value));
                }
            }
            NetworkResponse response = new NetworkResponse(status, data, headers, status == HttpURLConnection.HTTP_NOT_MODIFIED);
            if (status >= 500) {
                throw new ServerError(response);
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
