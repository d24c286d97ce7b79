/*
 * Receives the results of SDP create and set operations for a PeerConnectionHelper. Successes are
 * posted onto the helper's task queue; a created description is first copied into a new
 * SessionDescription. Failures go straight to the session as events carrying the error string, on
 * whatever thread WebRTC calls back on.
 */
package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpObserverImpl implements SdpObserver {
    public final PeerConnectionHelper helper;

    public SdpObserverImpl(PeerConnectionHelper helper) {
        this.helper = helper;
    }

    @Override // org.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription result) {
        // The copy is built from the type and SDP text, so the posted task holds its own object.
        SessionDescription sessionDescription = new SessionDescription(result.type, result.description);
        this.helper.taskQueue.post(new TaskRunnable(this, sessionDescription, 8));
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetSuccess() {
        this.helper.taskQueue.post(new SimpleTask(this, 11));
    }

    @Override // org.webrtc.SdpObserver
    public final void onCreateFailure(String s) {
        this.helper.session.sendEvent(14, s);
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetFailure(String s) {
        this.helper.session.sendEvent(13, s);
    }
}
