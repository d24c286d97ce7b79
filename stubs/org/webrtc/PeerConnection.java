/*
 * Stand-in for WebRTC's org.webrtc.PeerConnection: an in-process peer connection.
 *
 * Its SDP is written from its own state: transceivers (video sections with the codecs of the
 * factory's encoder/decoder factories), data channels (an application section), its ICE
 * credentials and DTLS fingerprint, and the host candidate it gathers when its first local
 * description is set (gathering then reaches COMPLETE).
 *
 * Pairing: every open connection is on one in-process network, found there by its ICE ufrag.
 * Two connections pair when each has both descriptions set (signaling STABLE) and each one's
 * remote description names the other's ICE ufrag,
 * password and candidate address: exactly what happens when one side's offer is set on the other
 * and its answer comes back. Both then move CHECKING -> CONNECTED, each side's data channels are
 * announced to the other (Observer.onDataChannel) and OPEN, and frames of a sent video track
 * reach the other side's receiver track. A side that has both descriptions but no partner stays
 * CHECKING, then FAILED after 30 s. close() moves everything to CLOSED; the partner's channels
 * close and, after its receiving timeout, it goes DISCONNECTED, then FAILED.
 *
 * Observer and SdpObserver calls run on the factory's worker thread.
 */
package org.webrtc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    /** Guards the state of every connection, channel and track of the in-process network. */
    static final Object LOCK = new Object();
    /** The in-process network: open connections by their local ICE ufrag. */
    private static final Map<String, PeerConnection> NETWORK = new HashMap<>();
    private static final AtomicInteger NEXT_PORT = new AtomicInteger(50000);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String TAG = "PeerConnection";
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final long DEFAULT_RECEIVING_TIMEOUT_MS = 2500;
    private static final long FAILED_TIMEOUT_MS = 30000;

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED
    }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidateError(IceCandidateErrorEvent event) {
        }

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.urls = Collections.singletonList(uri);
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return urls + " [" + username + "]";
        }
    }

    /**
     * Of these settings, only iceServers, bundlePolicy, rtcpMuxPolicy and
     * iceConnectionReceivingTimeout change what this connection does. WebRTC also follows the
     * others, such as sdpSemantics, continualGatheringPolicy, tcpCandidatePolicy and
     * iceCandidatePoolSize.
     */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        /** Milliseconds without data before the connection counts as not receiving; -1: 2500. */
        public int iceConnectionReceivingTimeout = -1;
        public int iceBackupCandidatePairPingInterval = -1;
        public int iceCandidatePoolSize = 0;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final RTCConfiguration config;
    private final String ufrag = randomString(4);
    private final String pwd = randomString(24);
    private final String fingerprint;
    private final String cname = randomString(16);
    private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
    private long sdpVersion = 1;

    final List<RtpTransceiver> transceivers = new ArrayList<>();
    final List<DataChannel> dataChannels = new ArrayList<>();
    /** Media section mids in section order; the application section's mid is applicationMid. */
    private final List<String> midOrder = new ArrayList<>();
    private String applicationMid;
    private int nextMid;
    private int nextChannelId;
    private boolean applicationNegotiated;

    private Sdp currentLocal;
    private Sdp pendingLocal;
    private Sdp currentRemote;
    private Sdp pendingRemote;
    private SessionDescription.Type currentLocalType;
    private SessionDescription.Type pendingLocalType;
    private String remoteUfrag;
    private String remotePwd;
    private String remoteFingerprint;

    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private IceGatheringState gatheringState = IceGatheringState.NEW;
    private final List<IceCandidate> localCandidates = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new HashMap<>();
    private PeerConnection peer;
    private boolean dtlsFailed;
    private boolean closed;
    private ScheduledFuture<?> iceTimer;

    private long connectedAtMs;
    private long lastStatsMs;
    private long lastStatsVideoBytes;
    long dataBytesSent;
    long dataBytesReceived;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config == null ? new RTCConfiguration(new ArrayList<>()) : config;
        this.observer = observer;
        this.fingerprint = newFingerprint();
        synchronized (LOCK) {
            NETWORK.put(ufrag, this);
        }
    }

    private static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return builder.toString();
    }

    /** The SHA-256 of a fresh random certificate, as SDP writes it ("AB:CD:..."). */
    private static String newFingerprint() {
        // The digest here is of 64 random bytes rather than of a certificate; WebRTC hashes the
        // DER encoding of the certificate it makes for DTLS. The 32 digest bytes come out as 32
        // upper-case hex pairs joined by 31 colons.
        byte[] certificate = new byte[64];
        RANDOM.nextBytes(certificate);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02X", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void post(Runnable runnable) {
        factory.post(runnable);
    }

    // ---- descriptions ----

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints argument is ignored here; WebRTC reads offer options such as
        // OfferToReceiveVideo and IceRestart from it.
        synchronized (LOCK) {
            if (closed) {
                post(() -> sdpObserver.onCreateFailure("CreateOffer called when the PeerConnection is closed"));
                return;
            }
            if (signalingState != SignalingState.STABLE && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                SignalingState state = signalingState;
                post(() -> sdpObserver.onCreateFailure("CreateOffer called in signaling state " + state));
                return;
            }
            for (RtpTransceiver transceiver : transceivers) {
                if (transceiver.mid == null) {
                    transceiver.mid = takeMid();
                }
            }
            if (applicationMid == null && !dataChannels.isEmpty()) {
                applicationMid = takeMid();
            }
            Sdp sdp = newSdp("actpass");
            for (String mid : midOrder) {
                if (mid.equals(applicationMid)) {
                    sdp.media.add(applicationMedia(mid, false));
                    continue;
                }
                RtpTransceiver transceiver = transceiverByMid(mid);
                RtpTransceiver.RtpTransceiverDirection direction = transceiver.direction;
                List<VideoCodecInfo> codecs = direction.receives()
                        ? codecs(transceiver.mediaType, false) : codecs(transceiver.mediaType, true);
                sdp.media.add(rtpMedia(transceiver, direction, codecs));
            }
            String text = sdp.render(localCandidates, gatheringState == IceGatheringState.COMPLETE);
            post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, text)));
        }
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are ignored here too, while WebRTC reads answer options from them.
        synchronized (LOCK) {
            if (closed) {
                post(() -> sdpObserver.onCreateFailure("CreateAnswer called when the PeerConnection is closed"));
                return;
            }
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                SignalingState state = signalingState;
                post(() -> sdpObserver.onCreateFailure(
                        "CreateAnswer needs a remote offer; signaling state is " + state));
                return;
            }
            Sdp offer = pendingRemote;
            Sdp sdp = newSdp("active");
            sdp.bundle = sdp.bundle && offer.bundle;
            for (Sdp.Media offered : offer.media) {
                if (offered.isApplication()) {
                    sdp.media.add(applicationMedia(offered.mid, offered.rejected));
                    continue;
                }
                RtpTransceiver transceiver = transceiverByMid(offered.mid);
                if (transceiver == null || offered.rejected) {
                    Sdp.Media rejected = new Sdp.Media();
                    rejected.kind = offered.kind;
                    rejected.mid = offered.mid;
                    rejected.proto = offered.proto;
                    rejected.rejected = true;
                    rejected.direction = RtpTransceiver.RtpTransceiverDirection.INACTIVE;
                    sdp.media.add(rejected);
                    continue;
                }
                RtpTransceiver.RtpTransceiverDirection direction = RtpTransceiver.RtpTransceiverDirection.of(
                        transceiver.direction.sends() && offered.direction.receives(),
                        transceiver.direction.receives() && offered.direction.sends());
                List<VideoCodecInfo> ours = codecs(transceiver.mediaType, direction.sends());
                List<VideoCodecInfo> common = new ArrayList<>();
                for (VideoCodecInfo codec : offered.codecs) {
                    if (ours.contains(codec)) {
                        common.add(codec);
                    }
                }
                Sdp.Media media = rtpMedia(transceiver, direction, common);
                media.rejected = common.isEmpty();
                sdp.media.add(media);
            }
            String text = sdp.render(localCandidates, gatheringState == IceGatheringState.COMPLETE);
            post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, text)));
        }
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        setDescription(sdpObserver, sdp, true);
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        setDescription(sdpObserver, sdp, false);
    }

    private void setDescription(SdpObserver sdpObserver, SessionDescription sdp, boolean local) {
        synchronized (LOCK) {
            String error = closed ? "the PeerConnection is closed" : null;
            Sdp parsed = null;
            if (error == null) {
                try {
                    parsed = Sdp.parse(sdp.description);
                } catch (IllegalArgumentException e) {
                    error = e.getMessage();
                }
            }
            if (error == null) {
                error = local ? applyLocal(sdp.type, parsed) : applyRemote(sdp.type, parsed);
            }
            if (error != null) {
                String message = "Failed to set " + (local ? "local " : "remote ")
                        + sdp.type.canonicalForm() + " sdp: " + error;
                Logging.d(TAG, message);
                post(() -> sdpObserver.onSetFailure(message));
                return;
            }
            post(sdpObserver::onSetSuccess);
            if (local && gatheringState == IceGatheringState.NEW) {
                gather();
            }
            afterNegotiation();
        }
    }

    /** Null on success, else why the description was refused. */
    private String applyLocal(SessionDescription.Type type, Sdp sdp) {
        if (!ufrag.equals(sdp.ufrag) || !pwd.equals(sdp.pwd)) {
            return "its ICE credentials are not this connection's";
        }
        switch (type) {
            case OFFER:
                if (signalingState != SignalingState.STABLE && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                    return "called in signaling state " + signalingState;
                }
                pendingLocal = sdp;
                pendingLocalType = SessionDescription.Type.OFFER;
                setSignalingState(SignalingState.HAVE_LOCAL_OFFER);
                return null;
            // Every type but OFFER lands here and is taken as a final answer that moves signaling
            // to STABLE. In WebRTC a PRANSWER leaves signaling in HAVE_LOCAL_PRANSWER, and a
            // ROLLBACK discards the pending offer.
            default:
                if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    return "called in signaling state " + signalingState;
                }
                if (!sameSections(pendingRemote, sdp)) {
                    return "its media sections do not match the offer's";
                }
                currentLocal = sdp;
                currentLocalType = SessionDescription.Type.ANSWER;
                currentRemote = pendingRemote;
                pendingLocal = null;
                pendingRemote = null;
                setSignalingState(SignalingState.STABLE);
                applyNegotiation(currentRemote, currentLocal, false);
                return null;
        }
    }

    /** Null on success, else why the description was refused. */
    private String applyRemote(SessionDescription.Type type, Sdp sdp) {
        if (sdp.media.isEmpty()) {
            return "it has no media section";
        }
        for (Sdp.Media media : sdp.media) {
            if (media.mid == null) {
                return "a media section has no mid";
            }
            if (media.rejected) {
                continue;
            }
            if (sdp.ufrag == null || sdp.pwd == null) {
                return "it has no ICE ufrag and password";
            }
            if (fingerprint != null && sdp.fingerprint == null) {
                return "it has no DTLS fingerprint and encryption is on";
            }
            if (!media.isApplication() && !media.rtcpMux && config.rtcpMuxPolicy == RtcpMuxPolicy.REQUIRE) {
                return "rtcp-mux is required but section " + media.mid + " lacks it";
            }
        }
        switch (type) {
            case OFFER:
                if (signalingState != SignalingState.STABLE && signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    return "called in signaling state " + signalingState;
                }
                associate(sdp);
                pendingRemote = sdp;
                takeRemoteIce(sdp);
                setSignalingState(SignalingState.HAVE_REMOTE_OFFER);
                return null;
            // As for local descriptions, any type but OFFER is handled as a final answer here.
            // WebRTC enters HAVE_REMOTE_PRANSWER for a provisional answer and reverts the offer on
            // a rollback.
            default:
                if (signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                    return "called in signaling state " + signalingState;
                }
                if (!sameSections(pendingLocal, sdp)) {
                    return "its media sections do not match the offer's";
                }
                takeRemoteIce(sdp);
                currentRemote = sdp;
                currentLocal = pendingLocal;
                currentLocalType = pendingLocalType;
                pendingLocal = null;
                pendingRemote = null;
                setSignalingState(SignalingState.STABLE);
                applyNegotiation(currentLocal, currentRemote, true);
                return null;
        }
    }

    private static boolean sameSections(Sdp offer, Sdp answer) {
        if (offer == null || offer.media.size() != answer.media.size()) {
            return false;
        }
        for (int i = 0; i < offer.media.size(); i++) {
            if (!Objects.equals(offer.media.get(i).mid, answer.media.get(i).mid)) {
                return false;
            }
        }
        return true;
    }

    private void takeRemoteIce(Sdp sdp) {
        remoteUfrag = sdp.ufrag;
        remotePwd = sdp.pwd;
        remoteFingerprint = sdp.fingerprint;
        for (IceCandidate candidate : sdp.candidates) {
            if (!Candidates.contains(remoteCandidates, candidate.sdp)) {
                remoteCandidates.add(candidate);
            }
        }
    }

    /** Gives each section of a remote offer its transceiver (a matching one from addTrack, or a new one). */
    private void associate(Sdp offer) {
        for (Sdp.Media media : offer.media) {
            noteMid(media.mid);
            if (media.isApplication()) {
                if (applicationMid == null) {
                    applicationMid = media.mid;
                    midOrder.add(media.mid);
                }
                continue;
            }
            MediaStreamTrack.MediaType type = mediaType(media.kind);
            if (type == null || transceiverByMid(media.mid) != null) {
                continue;
            }
            RtpTransceiver match = null;
            for (RtpTransceiver transceiver : transceivers) {
                if (transceiver.mid == null && transceiver.createdByAddTrack && transceiver.mediaType == type) {
                    match = transceiver;
                    break;
                }
            }
            if (match == null) {
                match = newTransceiver(type, RtpTransceiver.RtpTransceiverDirection.RECV_ONLY, false);
            }
            match.mid = media.mid;
            midOrder.add(media.mid);
        }
    }

    /** After an answer: each section's negotiated direction, codec, encoder/decoder and received track. */
    private void applyNegotiation(Sdp offer, Sdp answer, boolean weOffered) {
        for (Sdp.Media answered : answer.media) {
            if (answered.isApplication()) {
                applicationNegotiated = !answered.rejected;
                continue;
            }
            RtpTransceiver transceiver = transceiverByMid(answered.mid);
            if (transceiver == null) {
                continue;
            }
            RtpTransceiver.RtpTransceiverDirection direction = answered.rejected
                    ? RtpTransceiver.RtpTransceiverDirection.INACTIVE
                    : weOffered ? answered.direction.reversed() : answered.direction;
            transceiver.currentDirection = direction;
            transceiver.usedToSend |= direction.sends();
            VideoCodecInfo codec = answered.codecs.isEmpty() ? null : answered.codecs.get(0);
            if (codec != null && !codec.equals(transceiver.codec)) {
                transceiver.encoder = null;
                transceiver.decoder = null;
            }
            transceiver.codec = codec;
            if (codec != null && direction.sends() && transceiver.encoder == null) {
                transceiver.encoder = factory.encoderFactory.createEncoder(codec);
            }
            if (codec != null && direction.receives() && transceiver.decoder == null) {
                transceiver.decoder = factory.decoderFactory.createDecoder(codec);
            }
            Sdp.Media remoteMedia = weOffered ? answered : offer.find(answered.mid);
            transceiver.remoteStreamIds = new ArrayList<>(remoteMedia.streamIds);
            if (direction.receives() && !transceiver.trackAnnounced) {
                transceiver.trackAnnounced = true;
                RtpReceiver receiver = transceiver.receiver;
                MediaStream[] streams = remoteStreams(transceiver);
                post(() -> observer.onAddTrack(receiver, streams));
                post(() -> observer.onTrack(transceiver));
            } else if (!direction.receives() && transceiver.trackAnnounced) {
                transceiver.trackAnnounced = false;
                RtpReceiver receiver = transceiver.receiver;
                post(() -> observer.onRemoveTrack(receiver));
            }
        }
    }

    private MediaStream[] remoteStreams(RtpTransceiver transceiver) {
        MediaStream[] streams = new MediaStream[transceiver.remoteStreamIds.size()];
        for (int i = 0; i < streams.length; i++) {
            MediaStream stream = remoteStreams.computeIfAbsent(transceiver.remoteStreamIds.get(i), MediaStream::new);
            if (transceiver.receiver.track instanceof VideoTrack
                    && !stream.videoTracks.contains(transceiver.receiver.track)) {
                stream.videoTracks.add((VideoTrack) transceiver.receiver.track);
            }
            streams[i] = stream;
        }
        return streams;
    }

    public SessionDescription getLocalDescription() {
        synchronized (LOCK) {
            Sdp sdp = pendingLocal != null ? pendingLocal : currentLocal;
            SessionDescription.Type type = pendingLocal != null ? pendingLocalType : currentLocalType;
            if (sdp == null) {
                return null;
            }
            return new SessionDescription(type, sdp.render(localCandidates,
                    gatheringState == IceGatheringState.COMPLETE));
        }
    }

    private Sdp newSdp(String setup) {
        Sdp sdp = new Sdp();
        sdp.sessionId = sessionId;
        sdp.version = ++sdpVersion;
        sdp.ufrag = ufrag;
        sdp.pwd = pwd;
        sdp.fingerprint = fingerprint;
        sdp.setup = setup;
        sdp.bundle = config.bundlePolicy != BundlePolicy.MAXCOMPAT;
        return sdp;
    }

    private Sdp.Media applicationMedia(String mid, boolean rejected) {
        Sdp.Media media = new Sdp.Media();
        media.kind = Sdp.APPLICATION;
        media.mid = mid;
        media.proto = fingerprint != null ? "UDP/DTLS/SCTP" : "UDP/SCTP";
        media.sctpPort = 5000;
        media.rejected = rejected;
        return media;
    }

    private Sdp.Media rtpMedia(RtpTransceiver transceiver, RtpTransceiver.RtpTransceiverDirection direction,
            List<VideoCodecInfo> codecs) {
        Sdp.Media media = new Sdp.Media();
        media.kind = transceiver.kind();
        media.mid = transceiver.mid;
        media.proto = fingerprint != null ? "UDP/TLS/RTP/SAVPF" : "RTP/AVPF";
        media.direction = direction;
        media.codecs.addAll(codecs);
        media.rejected = codecs.isEmpty();
        media.rtcpMux = true;
        RtpSender sender = transceiver.sender;
        if (direction.sends() && sender.track != null) {
            media.trackId = sender.track.id();
            media.streamIds.addAll(sender.streamIds);
            media.ssrc = sender.ssrc;
            media.cname = cname;
        }
        return media;
    }

    /** The video codecs of the factory's encoder (send) or decoder (receive) factory; none for audio. */
    private List<VideoCodecInfo> codecs(MediaStreamTrack.MediaType type, boolean send) {
        List<VideoCodecInfo> list = new ArrayList<>();
        // Audio sections get an empty list, so rtpMedia marks them rejected and createAnswer
        // rejects them as well; WebRTC offers its built-in audio codecs such as Opus.
        if (type == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
            VideoCodecInfo[] supported = send
                    ? factory.encoderFactory.getSupportedCodecs() : factory.decoderFactory.getSupportedCodecs();
            for (VideoCodecInfo codec : supported) {
                if (!list.contains(codec)) {
                    list.add(codec);
                }
            }
        }
        return list;
    }

    private String takeMid() {
        String mid = Integer.toString(nextMid++);
        midOrder.add(mid);
        return mid;
    }

    private void noteMid(String mid) {
        try {
            nextMid = Math.max(nextMid, Integer.parseInt(mid) + 1);
        } catch (NumberFormatException e) {
            // a mid that is not a number takes no number from ours
        }
    }

    private RtpTransceiver transceiverByMid(String mid) {
        for (RtpTransceiver transceiver : transceivers) {
            if (mid != null && mid.equals(transceiver.mid)) {
                return transceiver;
            }
        }
        return null;
    }

    private static MediaStreamTrack.MediaType mediaType(String kind) {
        if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind)) {
            return MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        }
        if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind)) {
            return MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
        }
        return null;
    }

    // ---- tracks, transceivers, data channels ----

    private RtpTransceiver newTransceiver(MediaStreamTrack.MediaType type,
            RtpTransceiver.RtpTransceiverDirection direction, boolean byAddTrack) {
        RtpSender sender = new RtpSender(this, randomString(16), RANDOM.nextInt() & 0xffffffffL);
        // An audio receiver gets a plain MediaStreamTrack here, whereas in WebRTC it is an
        // AudioTrack.
        MediaStreamTrack track = type == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
                ? new VideoTrack(randomString(16), null)
                : new MediaStreamTrack(randomString(16), MediaStreamTrack.AUDIO_TRACK_KIND);
        RtpReceiver receiver = new RtpReceiver(randomString(16), track);
        RtpTransceiver transceiver = new RtpTransceiver(this, type, sender, receiver, direction, byAddTrack);
        transceivers.add(transceiver);
        return transceiver;
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("PeerConnection is closed");
        }
    }

    private void negotiationNeeded() {
        // Outside STABLE the request is dropped here. WebRTC checks again when signaling returns
        // to STABLE and fires it then.
        if (signalingState == SignalingState.STABLE) {
            post(observer::onRenegotiationNeeded);
        }
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        synchronized (LOCK) {
            checkNotClosed();
            track.checkNotDisposed();
            MediaStreamTrack.MediaType type = mediaType(track.kind());
            RtpTransceiver target = null;
            for (RtpTransceiver transceiver : transceivers) {
                if (transceiver.sender.track == track) {
                    throw new IllegalStateException("Track " + track.id() + " is already added");
                }
                if (target == null && transceiver.mediaType == type && transceiver.sender.track == null
                        && !transceiver.usedToSend
                        && transceiver.direction != RtpTransceiver.RtpTransceiverDirection.STOPPED) {
                    target = transceiver;
                }
            }
            if (target == null) {
                target = newTransceiver(type, RtpTransceiver.RtpTransceiverDirection.SEND_RECV, true);
            } else {
                target.direction = RtpTransceiver.RtpTransceiverDirection.of(true, target.direction.receives());
            }
            target.sender.setTrackLocked(track);
            target.sender.streamIds = new ArrayList<>(streamIds);
            negotiationNeeded();
            return target.sender;
        }
    }

    public boolean removeTrack(RtpSender sender) {
        synchronized (LOCK) {
            if (closed || sender == null || sender.owner != this || !transceivers.contains(sender.transceiver)) {
                return false;
            }
            sender.setTrackLocked(null);
            RtpTransceiver transceiver = sender.transceiver;
            transceiver.direction = RtpTransceiver.RtpTransceiverDirection.of(false, transceiver.direction.receives());
            negotiationNeeded();
            return true;
        }
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        synchronized (LOCK) {
            checkNotClosed();
            RtpTransceiver transceiver = newTransceiver(mediaType, init.direction, false);
            negotiationNeeded();
            return transceiver;
        }
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        synchronized (LOCK) {
            checkNotClosed();
            int id = init.id;
            // Ids that are not given count up from nextChannelId here. For example, an auto id 0
            // followed by an explicit 5 makes the next auto id 6. WebRTC picks even or odd SCTP
            // stream ids by the side's DTLS role.
            if (id < 0) {
                id = nextChannelId;
            }
            nextChannelId = Math.max(nextChannelId, id + 1);
            DataChannel channel = new DataChannel(this, label, id, init.ordered, init.protocol, true);
            dataChannels.add(channel);
            if (!applicationNegotiated) {
                negotiationNeeded();
            }
            announceChannels();
            return channel;
        }
    }

    // ---- ICE ----

    private void gather() {
        gatheringState = IceGatheringState.GATHERING;
        post(() -> observer.onIceGatheringChange(IceGatheringState.GATHERING));
        Sdp local = pendingLocal != null ? pendingLocal : currentLocal;
        String mid = local.media.isEmpty() ? "0" : local.media.get(0).mid;
        int port = NEXT_PORT.getAndIncrement();
        IceCandidate candidate = new IceCandidate(mid, 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + port
                + " typ host generation 0 ufrag " + ufrag + " network-id 1", "");
        localCandidates.add(candidate);
        post(() -> observer.onIceCandidate(candidate));
        // In-process there is no route to STUN or TURN servers: each gives an error, no candidate.
        if (config.iceServers != null) {
            for (IceServer server : config.iceServers) {
                for (String url : server.urls) {
                    IceCandidateErrorEvent event = new IceCandidateErrorEvent("127.0.0.1", port, url, 701,
                            "ICE server not reachable from the in-process network");
                    post(() -> observer.onIceCandidateError(event));
                }
            }
        }
        // COMPLETE is reached whatever continualGatheringPolicy says; with GATHER_CONTINUALLY,
        // WebRTC's gathering state stays GATHERING.
        gatheringState = IceGatheringState.COMPLETE;
        post(() -> observer.onIceGatheringChange(IceGatheringState.COMPLETE));
    }

    /** Starts or advances connectivity once this side has both descriptions. */
    private void afterNegotiation() {
        if (closed || !hasBothDescriptions()) {
            return;
        }
        if (iceState == IceConnectionState.NEW) {
            setIceState(IceConnectionState.CHECKING);
            scheduleIceTimer(FAILED_TIMEOUT_MS, IceConnectionState.CHECKING);
        }
        if (peer == null && iceState == IceConnectionState.CHECKING) {
            PeerConnection other = NETWORK.get(remoteUfrag);
            if (other != null && other != this && other.peer == null
                    && other.iceState == IceConnectionState.CHECKING && canReach(other) && other.canReach(this)) {
                connect(other);
            }
        }
        announceChannels();
    }

    private boolean hasBothDescriptions() {
        return signalingState == SignalingState.STABLE && currentLocal != null && currentRemote != null
                && gatheringState != IceGatheringState.NEW;
    }

    /** Whether this side's remote description and candidates name the other side. */
    private boolean canReach(PeerConnection other) {
        if (!hasBothDescriptions() || !other.ufrag.equals(remoteUfrag) || !other.pwd.equals(remotePwd)) {
            return false;
        }
        for (IceCandidate candidate : remoteCandidates) {
            if (Candidates.contains(other.localCandidates, candidate.sdp)) {
                return true;
            }
        }
        return false;
    }

    private IceCandidate remoteCandidateOf(PeerConnection other) {
        for (IceCandidate candidate : remoteCandidates) {
            if (Candidates.contains(other.localCandidates, candidate.sdp)) {
                return candidate;
            }
        }
        return null;
    }

    private void connect(PeerConnection other) {
        boolean dtlsMismatch = !Objects.equals(remoteFingerprint, other.fingerprint)
                || !Objects.equals(other.remoteFingerprint, fingerprint);
        peer = other;
        other.peer = this;
        for (PeerConnection side : new PeerConnection[] {this, other}) {
            PeerConnection opposite = side == this ? other : this;
            side.cancelIceTimer();
            side.dtlsFailed = dtlsMismatch;
            side.connectedAtMs = System.currentTimeMillis();
            side.lastStatsMs = side.connectedAtMs;
            CandidatePairChangeEvent event = new CandidatePairChangeEvent(side.localCandidates.get(0),
                    side.remoteCandidateOf(opposite), 0, "selected", 0);
            Observer sideObserver = side.observer;
            side.post(() -> sideObserver.onSelectedCandidatePairChanged(event));
            side.post(() -> sideObserver.onIceConnectionReceivingChange(true));
            side.setIceState(IceConnectionState.CONNECTED);
        }
        announceChannels();
        other.announceChannels();
    }

    /** Gives the partner a half of each channel made here that it has not got yet; both are OPEN. */
    private void announceChannels() {
        PeerConnection other = peer;
        if (other == null || !applicationNegotiated || !other.applicationNegotiated || dtlsFailed
                || (iceState != IceConnectionState.CONNECTED && iceState != IceConnectionState.COMPLETED)) {
            return;
        }
        for (DataChannel channel : new ArrayList<>(dataChannels)) {
            if (!channel.local || channel.remote != null || channel.state != DataChannel.State.CONNECTING) {
                continue;
            }
            DataChannel twin = new DataChannel(other, channel.label(), channel.id, channel.ordered,
                    channel.protocol, false);
            twin.state = DataChannel.State.OPEN;
            twin.remote = channel;
            channel.remote = twin;
            other.dataChannels.add(twin);
            channel.setStateLocked(DataChannel.State.OPEN);
            Observer otherObserver = other.observer;
            other.post(() -> otherObserver.onDataChannel(twin));
        }
    }

    private void cancelIceTimer() {
        if (iceTimer != null) {
            iceTimer.cancel(false);
            iceTimer = null;
        }
    }

    /** After delayMs, FAILED if the state is still the given one. */
    private void scheduleIceTimer(long delayMs, IceConnectionState expected) {
        cancelIceTimer();
        iceTimer = factory.schedule(() -> {
            synchronized (LOCK) {
                if (!closed && iceState == expected && peer == null) {
                    setIceState(IceConnectionState.FAILED);
                }
            }
        }, delayMs);
    }

    /** The partner closed: channels are closed already; after the receiving timeout, DISCONNECTED. */
    private void onPeerLost() {
        if (closed) {
            return;
        }
        long timeout = config.iceConnectionReceivingTimeout >= 0
                ? config.iceConnectionReceivingTimeout : DEFAULT_RECEIVING_TIMEOUT_MS;
        cancelIceTimer();
        iceTimer = factory.schedule(() -> {
            synchronized (LOCK) {
                if (closed || peer != null) {
                    return;
                }
                post(() -> observer.onIceConnectionReceivingChange(false));
                setIceState(IceConnectionState.DISCONNECTED);
                scheduleIceTimer(FAILED_TIMEOUT_MS, IceConnectionState.DISCONNECTED);
            }
        }, timeout);
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState == state) {
            return;
        }
        signalingState = state;
        Logging.d(TAG, "Signaling state: " + state);
        post(() -> observer.onSignalingChange(state));
    }

    private void setIceState(IceConnectionState state) {
        if (iceState == state) {
            return;
        }
        iceState = state;
        Logging.d(TAG, "ICE connection state: " + state);
        post(() -> observer.onIceConnectionChange(state));
        // The standardized callback gets the same state as the legacy one here, while WebRTC
        // computes the two separately.
        post(() -> observer.onStandardizedIceConnectionChange(state));
        PeerConnectionState newConnectionState;
        switch (state) {
            case NEW:
                newConnectionState = PeerConnectionState.NEW;
                break;
            case CHECKING:
                newConnectionState = PeerConnectionState.CONNECTING;
                break;
            case CONNECTED:
            case COMPLETED:
                newConnectionState = dtlsFailed ? PeerConnectionState.FAILED : PeerConnectionState.CONNECTED;
                break;
            case DISCONNECTED:
                newConnectionState = PeerConnectionState.DISCONNECTED;
                break;
            case FAILED:
                newConnectionState = PeerConnectionState.FAILED;
                break;
            default:
                newConnectionState = PeerConnectionState.CLOSED;
                break;
        }
        if (newConnectionState != connectionState) {
            connectionState = newConnectionState;
            Logging.d(TAG, "Connection state: " + newConnectionState);
            post(() -> observer.onConnectionChange(newConnectionState));
        }
    }

    // ---- media ----

    /** A frame of a sender's track: to the partner's receiver of the same section, if negotiated. */
    void sendFrame(RtpSender sender, VideoFrame frame) {
        synchronized (LOCK) {
            RtpTransceiver transceiver = sender.transceiver;
            PeerConnection other = peer;
            if (closed || other == null || dtlsFailed || transceiver.currentDirection == null
                    || !transceiver.currentDirection.sends()) {
                return;
            }
            RtpTransceiver remote = other.transceiverByMid(transceiver.mid);
            if (remote == null || remote.currentDirection == null || !remote.currentDirection.receives()) {
                return;
            }
            long size = frame.sizeInBytes();
            sender.framesSent++;
            sender.bytesSent += size;
            sender.frameWidth = frame.getRotatedWidth();
            sender.frameHeight = frame.getRotatedHeight();
            RtpReceiver receiver = remote.receiver;
            receiver.framesReceived++;
            receiver.bytesReceived += size;
            receiver.frameWidth = sender.frameWidth;
            receiver.frameHeight = sender.frameHeight;
            if (receiver.track instanceof VideoTrack) {
                VideoTrack track = (VideoTrack) receiver.track;
                // The sender's frame object itself reaches the remote track, with no encoding or
                // decoding. In WebRTC, frames go through the negotiated encoder, and the far
                // side's decoder produces new frames.
                other.post(() -> track.deliver(frame));
            }
        }
    }

    // ---- stats ----

    /** Legacy stats from this connection's counters; false when closed or the track is not its own. */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        synchronized (LOCK) {
            if (closed) {
                return false;
            }
            if (track != null) {
                boolean owned = false;
                for (RtpTransceiver transceiver : transceivers) {
                    owned |= transceiver.sender.track == track || transceiver.receiver.track == track;
                }
                if (!owned) {
                    return false;
                }
            }
            StatsReport[] reports = statsReports(track);
            post(() -> statsObserver.onComplete(reports));
            return true;
        }
    }

    private StatsReport[] statsReports(MediaStreamTrack selector) {
        long now = System.currentTimeMillis();
        List<StatsReport> reports = new ArrayList<>();
        long videoBytesSent = 0;
        long videoBytesReceived = 0;
        boolean hasVideo = false;
        for (RtpTransceiver transceiver : transceivers) {
            RtpSender sender = transceiver.sender;
            RtpReceiver receiver = transceiver.receiver;
            hasVideo |= transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            videoBytesSent += sender.bytesSent;
            videoBytesReceived += receiver.bytesReceived;
            String codecName = transceiver.codec == null ? "" : transceiver.codec.name;
            if ((sender.track != null || sender.framesSent > 0)
                    && (selector == null || selector == sender.track)) {
                reports.add(new StatsReport("ssrc_" + sender.ssrc + "_send", "ssrc", now, new StatsReport.Value[] {
                        value("ssrc", sender.ssrc),
                        value("mediaType", transceiver.kind()),
                        value("trackId", sender.track == null ? "" : sender.track.id()),
                        value("codecName", codecName),
                        value("codecImplementationName",
                                transceiver.encoder == null ? "" : transceiver.encoder.getImplementationName()),
                        value("framesEncoded", sender.framesSent),
                        value("bytesSent", sender.bytesSent),
                        value("frameWidthSent", sender.frameWidth),
                        value("frameHeightSent", sender.frameHeight)}));
            }
            if (transceiver.currentDirection != null && transceiver.currentDirection.receives()
                    && (selector == null || selector == receiver.track)) {
                reports.add(new StatsReport("ssrc_" + receiver.id + "_recv", "ssrc", now, new StatsReport.Value[] {
                        value("mediaType", transceiver.kind()),
                        value("trackId", receiver.track.id()),
                        value("codecName", codecName),
                        value("codecImplementationName",
                                transceiver.decoder == null ? "" : transceiver.decoder.getImplementationName()),
                        value("framesDecoded", receiver.framesReceived),
                        value("bytesReceived", receiver.bytesReceived),
                        value("frameWidthReceived", receiver.frameWidth),
                        value("frameHeightReceived", receiver.frameHeight)}));
            }
        }
        if (hasVideo && selector == null) {
            long elapsedMs = now - lastStatsMs;
            // The rate covers the time since the last whole-connection getStats call after
            // connecting, so polling sets the window. For example, 250,000 more bytes 1,000 ms
            // later gives 250000*8*1000/1000 = 2,000,000 bit/s. WebRTC takes the rate from its own
            // send-side measurement.
            long bitrate = connectedAtMs > 0 && elapsedMs > 0
                    ? (videoBytesSent - lastStatsVideoBytes) * 8 * 1000 / elapsedMs : 0;
            if (connectedAtMs > 0) {
                lastStatsMs = now;
                lastStatsVideoBytes = videoBytesSent;
            }
            reports.add(new StatsReport("bweforvideo", "VideoBwe", now, new StatsReport.Value[] {
                    value("transmitBitrate", bitrate),
                    value("bytesSent", videoBytesSent),
                    value("bytesReceived", videoBytesReceived)}));
        }
        if (selector == null && !localCandidates.isEmpty()) {
            String local = Candidates.address(localCandidates.get(0).sdp);
            IceCandidate remoteCandidate = peer == null ? null : remoteCandidateOf(peer);
            String remote = remoteCandidate == null ? "" : Candidates.address(remoteCandidate.sdp);
            reports.add(new StatsReport("Conn-" + local + "-" + remote, "candidatepair", now, new StatsReport.Value[] {
                    value("localAddress", local),
                    value("remoteAddress", remote),
                    value("activeConnection", peer != null),
                    value("iceState", iceState),
                    value("bytesSent", videoBytesSent + dataBytesSent),
                    value("bytesReceived", videoBytesReceived + dataBytesReceived)}));
        }
        if (selector == null) {
            for (DataChannel channel : dataChannels) {
                reports.add(new StatsReport("datachannel_" + channel.id, "datachannel", now, new StatsReport.Value[] {
                        value("label", channel.label()),
                        value("protocol", channel.protocol),
                        value("dataChannelId", channel.id),
                        value("state", channel.state),
                        value("messagesSent", channel.messagesSent),
                        value("bytesSent", channel.bytesSent),
                        value("messagesReceived", channel.messagesReceived),
                        value("bytesReceived", channel.bytesReceived)}));
            }
        }
        return reports.toArray(new StatsReport[0]);
    }

    private static StatsReport.Value value(String name, Object value) {
        return new StatsReport.Value(name, String.valueOf(value));
    }

    // ---- end ----

    /** Moves signaling, ICE and connection state to CLOSED and closes the data channels. */
    public void close() {
        synchronized (LOCK) {
            if (closed) {
                return;
            }
            cancelIceTimer();
            NETWORK.remove(ufrag);
            for (DataChannel channel : new ArrayList<>(dataChannels)) {
                channel.closeLocked();
            }
            PeerConnection other = peer;
            peer = null;
            if (other != null) {
                other.peer = null;
                other.onPeerLost();
            }
            setSignalingState(SignalingState.CLOSED);
            setIceState(IceConnectionState.CLOSED);
            closed = true;
            for (RtpTransceiver transceiver : transceivers) {
                transceiver.receiver.track.state = MediaStreamTrack.State.ENDED;
            }
        }
    }

    /** close(), then the senders let go of their tracks. */
    public void dispose() {
        synchronized (LOCK) {
            // Unlike this one, WebRTC's dispose also disposes the connection's senders, receivers,
            // transceivers and local streams and frees the native connection.
            close();
            for (RtpTransceiver transceiver : transceivers) {
                transceiver.sender.setTrackLocked(null);
            }
        }
    }
}
