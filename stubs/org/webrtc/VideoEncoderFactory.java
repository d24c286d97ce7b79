/*
 * Stand-in for WebRTC's org.webrtc.VideoEncoderFactory: the codecs a connection may send (they
 * go into its SDP) and the encoder for the one negotiated.
 */
package org.webrtc;

public interface VideoEncoderFactory {
    /** Told which codec the connection now encodes with. */
    interface VideoEncoderSelector {
        void onCurrentEncoder(VideoCodecInfo info);
    }

    VideoEncoder createEncoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();

    default VideoEncoderSelector getEncoderSelector() {
        return null;
    }
}
