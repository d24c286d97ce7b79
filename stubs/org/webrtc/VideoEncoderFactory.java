/*
 * Stand-in for WebRTC's org.webrtc.VideoEncoderFactory: the codecs a connection may send (they
 * go into its SDP) and the encoder for the one negotiated.
 */
package org.webrtc;

public interface VideoEncoderFactory {
    VideoEncoder createEncoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();
}
