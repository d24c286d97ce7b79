/*
 * Stand-in for WebRTC's org.webrtc.StatsObserver: the legacy getStats callback.
 */
package org.webrtc;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
