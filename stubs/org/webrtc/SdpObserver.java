/*
 * Stand-in for WebRTC's org.webrtc.SdpObserver: the result of createOffer/createAnswer and of
 * setting a description, called on the factory's worker thread.
 */
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
