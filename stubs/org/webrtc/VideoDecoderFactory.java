/*
 * Stand-in for WebRTC's org.webrtc.VideoDecoderFactory: the codecs a connection may receive (they
 * go into its SDP) and the decoder for the one negotiated.
 */
package org.webrtc;

public interface VideoDecoderFactory {
    VideoDecoder createDecoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();
}
