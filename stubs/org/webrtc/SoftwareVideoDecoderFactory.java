/*
 * Stand-in for WebRTC's org.webrtc.SoftwareVideoDecoderFactory: the built-in software decoders,
 * VP8 and VP9.
 */
package org.webrtc;

import java.util.HashMap;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
    @Override
    public VideoDecoder createDecoder(VideoCodecInfo info) {
        for (String codec : SoftwareVideoEncoderFactory.CODECS) {
            if (codec.equalsIgnoreCase(info.name)) {
                final String name = "software " + codec;
                // This decoder only reports a name and decodes nothing, unlike WebRTC's native
                // libvpx decoders.
                return () -> name;
            }
        }
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        VideoCodecInfo[] infos = new VideoCodecInfo[SoftwareVideoEncoderFactory.CODECS.length];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = new VideoCodecInfo(SoftwareVideoEncoderFactory.CODECS[i], new HashMap<>());
        }
        return infos;
    }
}
