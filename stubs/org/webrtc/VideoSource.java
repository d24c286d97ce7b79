/*
 * Stand-in for WebRTC's org.webrtc.VideoSource: takes a capturer's frames through its capturer
 * observer and hands them to the tracks made from it.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Captured frames reach the source's tracks only after a successful start and before stop or
 * dispose; the track list is copied under PeerConnection.LOCK and delivered outside it.
 */
public class VideoSource {
    private final boolean isScreencast;
    final List<VideoTrack> tracks = new ArrayList<>();
    private boolean capturing;
    private boolean disposed;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            synchronized (PeerConnection.LOCK) {
                capturing = success;
            }
        }

        @Override
        public void onCapturerStopped() {
            synchronized (PeerConnection.LOCK) {
                capturing = false;
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            List<VideoTrack> trackList;
            synchronized (PeerConnection.LOCK) {
                if (disposed || !capturing) {
                    return;
                }
                trackList = new ArrayList<>(tracks);
            }
            for (VideoTrack track : trackList) {
                track.deliver(frame);
            }
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void dispose() {
        synchronized (PeerConnection.LOCK) {
            disposed = true;
            tracks.clear();
        }
    }
}
