/*
 * Stand-in for WebRTC's org.webrtc.VideoTrack: hands its source's frames to the
 * RTP senders that carry it; a received track gets the remote side's frames.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final VideoSource source;
    final List<RtpSender> senders = new ArrayList<>();

    VideoTrack(String id, VideoSource source) {
        super(id, VIDEO_TRACK_KIND);
        this.source = source;
    }

    @Override
    public void dispose() {
        synchronized (PeerConnection.LOCK) {
            super.dispose();
            if (source != null) {
                source.tracks.remove(this);
            }
        }
    }

    /** A frame from the source (or from the remote sender): to the senders. */
    void deliver(VideoFrame frame) {
        List<RtpSender> senderList;
        synchronized (PeerConnection.LOCK) {
            if (disposed || !enabled) {
                return;
            }
            senderList = new ArrayList<>(senders);
        }
        for (RtpSender sender : senderList) {
            sender.send(frame);
        }
    }
}
