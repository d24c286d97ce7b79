/*
 * Stand-in for WebRTC's org.webrtc.MediaStream: the remote stream id a received track belongs to.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "[" + id + ":V=" + videoTracks.size() + "]";
    }
}
