/*
 * Stand-in for WebRTC's org.webrtc.VideoTrack: hands its source's frames to its sinks and to the
 * RTP senders that carry it; a received track gets the remote side's frames.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final VideoSource source;
    private final List<VideoSink> sinks = new ArrayList<>();
    final List<RtpSender> senders = new ArrayList<>();

    VideoTrack(String id, VideoSource source) {
        super(id, VIDEO_TRACK_KIND);
        this.source = source;
    }

    public void addSink(VideoSink sink) {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            if (!sinks.contains(sink)) {
                sinks.add(sink);
            }
        }
    }

    public void removeSink(VideoSink sink) {
        synchronized (PeerConnection.LOCK) {
            checkNotDisposed();
            sinks.remove(sink);
        }
    }

    @Override
    public void dispose() {
        synchronized (PeerConnection.LOCK) {
            super.dispose();
            sinks.clear();
            if (source != null) {
                source.tracks.remove(this);
            }
        }
    }

    /** A frame from the source (or from the remote sender): to the sinks, then to the senders. */
    void deliver(VideoFrame frame) {
        List<VideoSink> sinkList;
        List<RtpSender> senderList;
        synchronized (PeerConnection.LOCK) {
            if (disposed || !enabled) {
                return;
            }
            sinkList = new ArrayList<>(sinks);
            senderList = new ArrayList<>(senders);
        }
        for (VideoSink sink : sinkList) {
            sink.onFrame(frame);
        }
        for (RtpSender sender : senderList) {
            sender.send(frame);
        }
    }
}
