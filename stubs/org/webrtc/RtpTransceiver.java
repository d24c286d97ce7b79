/*
 * Stand-in for WebRTC's org.webrtc.RtpTransceiver: one media section of a connection (its mid,
 * wanted and negotiated direction, sender and receiver).
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpTransceiver {
    public enum RtpTransceiverDirection {
        SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE, STOPPED;

        boolean sends() {
            return this == SEND_RECV || this == SEND_ONLY;
        }

        boolean receives() {
            return this == SEND_RECV || this == RECV_ONLY;
        }

        static RtpTransceiverDirection of(boolean send, boolean receive) {
            if (send) {
                return receive ? SEND_RECV : SEND_ONLY;
            }
            return receive ? RECV_ONLY : INACTIVE;
        }

        /** The same direction seen from the other end. */
        RtpTransceiverDirection reversed() {
            return this == STOPPED ? STOPPED : of(receives(), sends());
        }
    }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;

        /**
         * Takes only a direction; WebRTC's init also accepts stream ids and send encodings and has
         * a no-argument form meaning SEND_RECV.
         */
        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }

    final PeerConnection owner;
    final MediaStreamTrack.MediaType mediaType;
    final RtpSender sender;
    final RtpReceiver receiver;
    final boolean createdByAddTrack;
    String mid;
    RtpTransceiverDirection direction;
    RtpTransceiverDirection currentDirection;
    boolean trackAnnounced;
    boolean usedToSend;
    VideoCodecInfo codec;
    VideoEncoder encoder;
    VideoDecoder decoder;
    List<String> remoteStreamIds = new ArrayList<>();

    RtpTransceiver(PeerConnection owner, MediaStreamTrack.MediaType mediaType, RtpSender sender,
            RtpReceiver receiver, RtpTransceiverDirection direction, boolean createdByAddTrack) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.sender = sender;
        this.receiver = receiver;
        this.direction = direction;
        this.createdByAddTrack = createdByAddTrack;
        sender.transceiver = this;
    }

    String kind() {
        return mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
                ? MediaStreamTrack.VIDEO_TRACK_KIND : MediaStreamTrack.AUDIO_TRACK_KIND;
    }
}
