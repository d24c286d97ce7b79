/*
 * Stand-in for WebRTC's org.webrtc.VideoDecoderFallback: a primary (hardware) decoder with a
 * software one behind it.
 */
package org.webrtc;

public class VideoDecoderFallback implements VideoDecoder {
    private final VideoDecoder fallback;
    private final VideoDecoder primary;

    public VideoDecoderFallback(VideoDecoder fallback, VideoDecoder primary) {
        this.fallback = fallback;
        this.primary = primary;
    }

    @Override
    public String getImplementationName() {
        return primary.getImplementationName() + " (fallback: " + fallback.getImplementationName() + ")";
    }
}
