/*
 * Stand-in for WebRTC's org.webrtc.VideoEncoder: an encoder the connection makes for the codec it
 * negotiated to send; its name shows in the stats.
 */
package org.webrtc;

public interface VideoEncoder {
    String getImplementationName();
}
