/*
 * Stand-in for WebRTC's org.webrtc.CapturerObserver: where a capturer hands its frames (a video
 * source's input).
 */
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
