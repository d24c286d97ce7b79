/*
 * Holds per-session peer connection state: the connection, its stats wrapper, the gathering timer,
 * the ICE-started flag and one looper executor that serializes connection work. Its ICE and SDP
 * observers are built with a reference back to it. They and the gathering timer route their
 * results into taskQueue rather than acting on WebRTC or timer threads.
 */
package unnamed;

import java.util.Timer;

import org.webrtc.PeerConnection;

public final class PeerConnectionHelper {
    public Timer gatheringTimer;
    public PeerConnection peerConnection;
    public final LooperExecutor taskQueue;
    public final PeerConnectionObserver iceObserver = new PeerConnectionObserver(this);
    public final SdpObserverImpl sdpObserver = new SdpObserverImpl(this);
    public boolean iceStarted = false;
    public PeerConnectionWrapper stats;
    public final HelpUiHelper session;

    public PeerConnectionHelper(HelpUiHelper session, byte[] unused, byte[] unused2, byte[] unused3) {
        this.session = session;
        // The executor is started in the constructor, so it is running before any observer or
        // timer can post to it.
        this.taskQueue = ScreenshareComponents.createExecutor("hrtc_PCHelper");

        this.taskQueue.start();
    }

    /**
     * Called both from the gathering timer thread and from the observer when gathering completes.
     * Posting keeps the follow-up on taskQueue whichever thread calls it.
     */
    public final void onIceGatheringTimeout() {
        this.taskQueue.post(new SimpleTask(this, 10));
    }
}
