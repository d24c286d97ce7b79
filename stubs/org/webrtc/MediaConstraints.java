/*
 * Stand-in for WebRTC's org.webrtc.MediaConstraints: key/value options given to createAnswer and
 * createPeerConnection (the in-process connection follows none of them).
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }

    public final List<KeyValuePair> optional = new ArrayList<>();
}
