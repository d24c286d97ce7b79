/*
 * Stand-in for WebRTC's org.webrtc.VideoEncoderFallback: a primary (hardware) encoder with a
 * software one behind it.
 */
package org.webrtc;

public class VideoEncoderFallback implements VideoEncoder {
    private final VideoEncoder fallback;
    private final VideoEncoder primary;

    public VideoEncoderFallback(VideoEncoder fallback, VideoEncoder primary) {
        this.fallback = fallback;
        this.primary = primary;
    }

    @Override
    public String getImplementationName() {
        return primary.getImplementationName() + " (fallback: " + fallback.getImplementationName() + ")";
    }
}
