/*
 * Stand-in for WebRTC's org.webrtc.RtpSender: the sending half of a transceiver; carries its
 * track's frames to the paired connection while the media section is negotiated to send.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpSender {
    final PeerConnection owner;
    final String id;
    final long ssrc;
    RtpTransceiver transceiver;
    MediaStreamTrack track;
    List<String> streamIds = new ArrayList<>();
    long framesSent;
    long bytesSent;
    int frameWidth;
    int frameHeight;

    RtpSender(PeerConnection owner, String id, long ssrc) {
        this.owner = owner;
        this.id = id;
        this.ssrc = ssrc;
    }

    public String id() {
        return id;
    }

    /** Called with PeerConnection.LOCK held. */
    void setTrackLocked(MediaStreamTrack newTrack) {
        if (track instanceof VideoTrack) {
            ((VideoTrack) track).senders.remove(this);
        }
        track = newTrack;
        if (newTrack instanceof VideoTrack) {
            ((VideoTrack) newTrack).senders.add(this);
        }
    }

    void send(VideoFrame frame) {
        owner.sendFrame(this, frame);
    }
}
