/*
 * Stand-in for WebRTC's org.webrtc.RtpReceiver: the receiving half of a transceiver, with the
 * track the paired connection's frames arrive on.
 */
package org.webrtc;

public class RtpReceiver {
    final String id;
    final MediaStreamTrack track;
    long framesReceived;
    long bytesReceived;
    int frameWidth;
    int frameHeight;

    RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return id;
    }
}
