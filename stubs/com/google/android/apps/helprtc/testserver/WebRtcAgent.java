/*
 * Stand-in for the support agent's side of a screen-share session (part of the HelpRtcServer
 * stand-in): a peer connection of the WebRTC stand-in that opens a data channel, offers to receive
 * video, takes the user's answer, and sends and keeps the data-channel messages.
 */
package com.google.android.apps.helprtc.testserver;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import unnamed.IceServerInfo;

/**
 * Stands in for the agent by running a real local peer connection. offer() first closes any
 * earlier connection, turns each URL of each ICE server into its own entry, and opens a data
 * channel whose incoming messages are decoded as UTF-8 and kept in order. It then adds a
 * receive-only video transceiver, creates and sets the local offer, and waits for ICE gathering to
 * complete, each wait capped at ten seconds. It returns the local description with the candidates
 * gathered. answer() and send() do nothing or return false when there is no connection or no open
 * channel, and close() releases everything.
 */
final class WebRtcAgent implements HelpRtcServer.Agent {
    private static final long TIMEOUT_SECONDS = 10;

    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    private PeerConnectionFactory factory;
    private PeerConnection connection;
    private DataChannel channel;

    /** The data-channel messages the app sent to the agent, in order. */
    List<String> messages() {
        return new ArrayList<>(messages);
    }

    @Override
    public synchronized String offer(String sessionId, List<IceServerInfo> iceServers) throws Exception {
        close();
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        for (IceServerInfo info : iceServers) {
            for (String url : info.urls) {
                servers.add(new PeerConnection.IceServer(url, info.username, info.credential));
            }
        }
        CountDownLatch gathered = new CountDownLatch(1);
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        connection = factory.createPeerConnection(new PeerConnection.RTCConfiguration(servers),
            new PeerConnection.Observer() {
                @Override public void onSignalingChange(PeerConnection.SignalingState state) { }
                @Override public void onIceConnectionChange(PeerConnection.IceConnectionState state) { }
                @Override public void onIceConnectionReceivingChange(boolean receiving) { }
                @Override public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
                    if (state == PeerConnection.IceGatheringState.COMPLETE) {
                        gathered.countDown();
                    }
                }
                @Override public void onIceCandidate(IceCandidate candidate) { }
                @Override public void onIceCandidatesRemoved(IceCandidate[] candidates) { }
                @Override public void onAddStream(MediaStream stream) { }
                @Override public void onRemoveStream(MediaStream stream) { }
                @Override public void onDataChannel(DataChannel dataChannel) { }
                @Override public void onRenegotiationNeeded() { }
            });
        channel = connection.createDataChannel("agent", new DataChannel.Init());
        channel.registerObserver(new DataChannel.Observer() {
            @Override public void onBufferedAmountChange(long previousAmount) { }
            @Override public void onStateChange() { }
            @Override public void onMessage(DataChannel.Buffer buffer) {
                ByteBuffer data = buffer.data.duplicate();
                byte[] bytes = new byte[data.remaining()];
                data.get(bytes);
                messages.add(new String(bytes, StandardCharsets.UTF_8));
            }
        });
        connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
            new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        Result created = new Result();
        connection.createOffer(created, null);
        Result set = new Result();
        connection.setLocalDescription(set, created.await());
        set.await();
        if (!gathered.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new IllegalStateException("ICE gathering did not complete");
        }
        return connection.getLocalDescription().description;
    }

    @Override
    public synchronized void answer(String sessionId, String sdp) {
        if (connection != null) {
            connection.setRemoteDescription(new Result(),
                new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        }
    }

    @Override
    public synchronized boolean send(String message) {
        return channel != null && channel.state() == DataChannel.State.OPEN && channel.send(
            new DataChannel.Buffer(ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8)), false));
    }

    @Override
    public synchronized void close() {
        if (connection != null) {
            connection.close();
            factory.dispose();
            connection = null;
            channel = null;
            factory = null;
        }
    }

    /** Waits for one SDP step of the agent connection. */
    private static final class Result implements SdpObserver {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile SessionDescription description;
        private volatile String error;

        @Override public void onCreateSuccess(SessionDescription sdp) {
            description = sdp;
            done.countDown();
        }

        @Override public void onSetSuccess() {
            done.countDown();
        }

        @Override public void onCreateFailure(String message) {
            error = message;
            done.countDown();
        }

        @Override public void onSetFailure(String message) {
            error = message;
            done.countDown();
        }

        SessionDescription await() throws InterruptedException {
            if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new IllegalStateException("no answer from the agent connection");
            }
            if (error != null) {
                throw new IllegalStateException(error);
            }
            return description;
        }
    }
}
