/*
 * Stand-in for the help RTC backend that the app talks to: the screen-share signaling calls
 * (session init, name update, end call, heartbeat, screenshare update: POSTs of protobuf bodies to
 * the paths of the app's Limits flags, under GSS__base_url) and the CreateIceConfig call of the
 * NetworkTraversalService (a POST of the marshalled request to /<full method name>, as the app's
 * channel sends it to GSS__screenshare_ice_config_target).
 *
 * An HTTP server on 127.0.0.1 (port 0). Each body is parsed with the app's own message classes and
 * kept (received(), await()); answers come from the server's state: the session's offer from the
 * agent (a peer connection of the WebRTC stand-in, which also takes the answer
 * and carries the agent's data-channel messages), the ICE servers from its own list, and for error
 * runs the HTTP status set with failWith. pointAppHere() points the app's settings at it.
 */
package com.google.android.apps.helprtc.testserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ClientToken;
import unnamed.CreateIceConfigRequest;
import unnamed.EndCallBody;
import unnamed.HeartbeatBody;
import unnamed.IceConfigResponse;
import unnamed.IceServerInfo;
import unnamed.Limits;
import unnamed.MessageBase;
import unnamed.MessageBuilder;
import unnamed.MethodDescriptor;
import unnamed.NameBody;
import unnamed.ProtoArrayList;
import unnamed.ProtoExtensionRegistry;
import unnamed.ProtoParseException;
import unnamed.ScreenshareStatus;
import unnamed.StatusUpdateBody;

public final class HelpRtcServer implements Closeable {

    /** The calls the server answers. */
    public enum Call { SESSION_INIT, NAME_UPDATE, END_CALL, HEARTBEAT, SCREENSHARE_UPDATE, ICE_CONFIG }

    /** One request the server received: its call, headers, parsed body and the status answered. */
    public static final class Received {
        public final Call call;
        /** Header names lower-cased. */
        public final Map<String, String> headers;
        public final MessageBase message;
        public final int status;
        /** The body's fields, as a run prints them. */
        public final String summary;

        Received(Call call, Map<String, String> headers, MessageBase message, int status, String summary) {
            this.call = call;
            this.headers = headers;
            this.message = message;
            this.status = status;
            this.summary = summary;
        }

        @Override
        public String toString() {
            return call + " " + summary + " -> " + status;
        }
    }

    /** The agent's side of a session. */
    public interface Agent {
        /** The offer for the session, once it is ready; null when there is none. */
        String offer(String sessionId, List<IceServerInfo> iceServers) throws Exception;

        /** The user's answer to the offer. */
        void answer(String sessionId, String sdp);

        /** Sends a data-channel message to the app; false when no channel is open. */
        boolean send(String message);

        /** The call ended. */
        void close();
    }

    static final String ICE_CONFIG_PATH = "/" + MethodDescriptor.generateFullMethodName(
        "google.communications.networktraversal.v1alpha.NetworkTraversalService", "CreateIceConfig");

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Received> received = new ArrayList<>();
    private final List<IceServerInfo> iceServers = new ArrayList<>();
    private final Map<Call, Integer> failures = new EnumMap<>(Call.class);
    private final Map<Call, Long> delays = new EnumMap<>(Call.class);
    private Agent agent = new WebRtcAgent();

    private HelpRtcServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "HelpRtcServer");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        iceServer("helprtc", "stand-in", "stun:127.0.0.1:3478", "turn:127.0.0.1:3478?transport=udp");
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static HelpRtcServer start() throws IOException {
        HelpRtcServer server = new HelpRtcServer();
        server.server.start();
        return server;
    }

    /** The server's base URL, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets the app's server URL and ICE-config channel target to this server. */
    public void pointAppHere() {
        System.setProperty("GSS__base_url", url());
        System.setProperty("GSS__screenshare_ice_config_target", url());
    }

    /** Replaces the ICE servers the ICE-config call answers with by one entry. */
    public synchronized HelpRtcServer iceServer(String username, String credential, String... urls) {
        iceServers.clear();
        MessageBuilder builder = IceServerInfo.DEFAULT_INSTANCE.createBuilder();
        IceServerInfo info = (IceServerInfo) builder.instance;
        info.urls = new ProtoArrayList<>();
        info.urls.addAll(Arrays.asList(urls));
        info.username = username;
        info.credential = credential;
        iceServers.add((IceServerInfo) builder.build());
        return this;
    }

    /** Answers every later request of call with this HTTP status; 0 answers normally again. */
    public synchronized void failWith(Call call, int status) {
        if (status == 0) {
            failures.remove(call);
        } else {
            failures.put(call, status);
        }
    }

    /** Waits this long before answering a request of call. */
    public synchronized void delay(Call call, long millis) {
        delays.put(call, millis);
    }

    /** Sends the agent's data-channel message (a hint) to the app; false when no channel is open. */
    public boolean sendHint(String json) {
        return currentAgent().send(json);
    }

    /** The data-channel messages the app sent to the (WebRTC stand-in) agent, in order. */
    public List<String> agentMessages() {
        Agent current = currentAgent();
        return current instanceof WebRtcAgent ? ((WebRtcAgent) current).messages() : new ArrayList<>();
    }

    /** Everything received so far, in order. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The first request of call received, waiting up to timeoutMs for it; null if none came. */
    public synchronized Received await(Call call, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            for (Received r : received) {
                if (r.call == call) {
                    return r;
                }
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            wait(left);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
        currentAgent().close();
    }

    private synchronized Agent currentAgent() {
        return agent;
    }

    private Call callFor(String path) {
        Limits limits = Limits.INSTANCE.get();
        if (path.equals(limits.sessionInitPath())) {
            return Call.SESSION_INIT;
        } else if (path.equals(limits.nameUpdatePath())) {
            return Call.NAME_UPDATE;
        } else if (path.equals(limits.endCallPath())) {
            return Call.END_CALL;
        } else if (path.equals(limits.heartbeatPath())) {
            return Call.HEARTBEAT;
        } else if (path.equals(limits.statusUpdatePath())) {
            return Call.SCREENSHARE_UPDATE;
        } else if (path.equals(ICE_CONFIG_PATH)) {
            return Call.ICE_CONFIG;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Call call = callFor(exchange.getRequestURI().getPath());
            if (call == null || !"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 404, new byte[0]);
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach(
                (name, values) -> headers.put(name.toLowerCase(Locale.ROOT), String.join(",", values)));
            Integer failure;
            Long delay;
            synchronized (this) {
                failure = failures.get(call);
                delay = delays.get(call);
            }
            if (delay != null) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    return;
                }
            }
            MessageBase message;
            try {
                message = parse(call, body);
            } catch (ProtoParseException e) {
                record(new Received(call, headers, null, 400, "malformed body"));
                reply(exchange, 400, new byte[0]);
                return;
            }
            int status = failure != null ? failure : 200;
            byte[] out = new byte[0];
            if (status == 200) {
                try {
                    out = answer(call, message);
                } catch (Exception e) {
                    status = 500;
                }
            }
            record(new Received(call, headers, message, status, summary(call, message, headers)));
            reply(exchange, status, out);
        }
    }

    private static MessageBase parse(Call call, byte[] body) throws ProtoParseException {
        MessageBase type;
        switch (call) {
            case SESSION_INIT: type = ScreenshareStatus.DEFAULT_INSTANCE; break;
            case NAME_UPDATE: type = NameBody.DEFAULT_INSTANCE; break;
            case END_CALL: type = EndCallBody.DEFAULT_INSTANCE; break;
            case HEARTBEAT: type = HeartbeatBody.DEFAULT_INSTANCE; break;
            case SCREENSHARE_UPDATE: type = StatusUpdateBody.DEFAULT_INSTANCE; break;
            default: type = CreateIceConfigRequest.DEFAULT_INSTANCE; break;
        }
        return MessageBase.parseFrom(type, body, ProtoExtensionRegistry.getEmptyRegistry());
    }

    private static String summary(Call call, MessageBase message, Map<String, String> headers) {
        switch (call) {
            case SESSION_INIT:
                return "session=" + ((ScreenshareStatus) message).sessionId;
            case NAME_UPDATE:
                NameBody name = (NameBody) message;
                return "session=" + name.sessionId + " answer=" + name.text.length() + " chars of SDP";
            case END_CALL:
                EndCallBody end = (EndCallBody) message;
                return "id=" + end.invitationId + " cause=" + end.cause;
            case HEARTBEAT:
                return "session=" + ((HeartbeatBody) message).sessionId;
            case SCREENSHARE_UPDATE:
                StatusUpdateBody update = (StatusUpdateBody) message;
                return "session=" + update.currentSessionId + " id=" + update.sessionId + " time=" + update.timestamp + " label=" + update.label;
            default:
                return "api-key=" + headers.get("x-goog-api-key");
        }
    }

    /** The body of a 200 answer. */
    private byte[] answer(Call call, MessageBase message) throws Exception {
        switch (call) {
            case SESSION_INIT: {
                List<IceServerInfo> servers;
                synchronized (this) {
                    servers = new ArrayList<>(iceServers);
                }
                String offer = currentAgent().offer(((ScreenshareStatus) message).sessionId, servers);
                MessageBuilder builder = ClientToken.DEFAULT_INSTANCE.createBuilder();
                ((ClientToken) builder.instance).token = offer == null ? "" : offer;
                return builder.build().toByteArray();
            }
            case NAME_UPDATE:
                currentAgent().answer(((NameBody) message).sessionId, ((NameBody) message).text);
                return new byte[0];
            case END_CALL:
                currentAgent().close();
                return new byte[0];
            case ICE_CONFIG: {
                MessageBuilder builder = IceConfigResponse.DEFAULT_INSTANCE.createBuilder();
                IceConfigResponse response = (IceConfigResponse) builder.instance;
                response.iceServers = new ProtoArrayList<>();
                synchronized (this) {
                    response.iceServers.addAll(iceServers);
                }
                return builder.build().toByteArray();
            }
            default:
                return new byte[0];
        }
    }

    private synchronized void record(Received r) {
        received.add(r);
        notifyAll();
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
