/*
 * Stand-in for WebRTC's org.webrtc.VideoCodecInfo: a codec name and its format parameters.
 */
package org.webrtc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Codec name plus parameters; equality and hash ignore name case, and a null parameter map becomes
 * empty.
 */
public class VideoCodecInfo {
    public final String name;
    public final Map<String, String> params;

    public VideoCodecInfo(String name, Map<String, String> params) {
        this.name = name;
        this.params = params == null ? Collections.emptyMap() : new HashMap<>(params);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VideoCodecInfo)) {
            return false;
        }
        VideoCodecInfo info = (VideoCodecInfo) other;
        return name.equalsIgnoreCase(info.name) && params.equals(info.params);
    }

    @Override
    public int hashCode() {
        return name.toUpperCase(Locale.ROOT).hashCode() * 31 + params.hashCode();
    }

    @Override
    public String toString() {
        return "VideoCodec{" + name + " " + params + "}";
    }
}
