/*
 * Stand-in for WebRTC's org.webrtc.VideoDecoder: a decoder the connection makes for the codec it
 * negotiated to receive; its name shows in the stats.
 */
package org.webrtc;

public interface VideoDecoder {
    String getImplementationName();
}
