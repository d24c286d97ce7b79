/*
 * Stand-in for WebRTC's org.webrtc.SoftwareVideoEncoderFactory: the built-in software encoders,
 * VP8 and VP9. In-process an encoder passes frames on unchanged (4:2:0 size per frame).
 */
package org.webrtc;

import java.util.HashMap;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    static final String[] CODECS = {"VP8", "VP9"};

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        for (String codec : CODECS) {
            if (codec.equalsIgnoreCase(info.name)) {
                final String name = "software " + codec;
                return () -> name;
            }
        }
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        VideoCodecInfo[] infos = new VideoCodecInfo[CODECS.length];
        for (int i = 0; i < CODECS.length; i++) {
            infos[i] = new VideoCodecInfo(CODECS[i], new HashMap<>());
        }
        return infos;
    }
}
