/*
 * Receives WebRTC peer connection callbacks and forwards only a few of them; the rest are empty.
 * Data channel and ICE connection changes are wrapped in tasks and run on the screenshare
 * service's looper. New candidates go there too, but only once ICE has started. Gathering state
 * changes either arm the helper's gathering timeout or trigger it at once.
 */
package unnamed;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

import java.util.Timer;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

final class PeerConnectionObserver implements PeerConnection.Observer {
    final PeerConnectionHelper helper;

    public PeerConnectionObserver(PeerConnectionHelper peerConnectionHelper) {
        this.helper = peerConnectionHelper;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent e) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState state) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onTrack(RtpTransceiver transceiver) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onConnectionChange(PeerConnection.PeerConnectionState state) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddStream(MediaStream stream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveStream(MediaStream stream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRenegotiationNeeded() {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onDataChannel(DataChannel channel) {
        // The callback arrives on a WebRTC thread, so the channel is handed to the service looper
        // rather than used here.
        HelpUiHelper helpUiHelper = this.helper.session;
        ((ScreenshareService) helpUiHelper.target).runOnLooper(new TaskRunnable(helpUiHelper, channel, 11, null, null, null), false);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate candidate) {
        String.valueOf(candidate);
        // Candidates gathered before iceStarted is set are not forwarded from here.
        if (this.helper.iceStarted) {
            ((ScreenshareService) this.helper.session.target).runOnLooper(new SimpleTask(candidate, 17), false);
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        // The state change is moved onto the service looper the same way as a new data channel, so
        // the session sees it on its own thread.
        HelpUiHelper helpUiHelper = this.helper.session;
        ((ScreenshareService) helpUiHelper.target).runOnLooper(new TaskRunnable(helpUiHelper, state, 10, null, null, null), false);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        PeerConnectionHelper peerConnectionHelper = this.helper;
        String.valueOf(state);
        PeerConnection.IceGatheringState iceGatheringState = PeerConnection.IceGatheringState.NEW;
        // Ordinal 1 is GATHERING and ordinal 2 is COMPLETE in IceGatheringState. NEW falls to the
        // default branch and does nothing.
        switch (state.ordinal()) {
            case 1:
                // gathering started: arm a timeout unless ICE is already running
                if (!peerConnectionHelper.iceStarted) {
                    // The timer thread is a daemon, so a pending timeout does not keep the process
                    // alive. The timer is stored on the helper, and its delay comes from the
                    // initialDelayMs flag.
                    peerConnectionHelper.gatheringTimer = new Timer("InitICEGatheringTimer", true);
                    peerConnectionHelper.gatheringTimer.schedule(new IceGatheringTimerTask(peerConnectionHelper), Flags.INSTANCE.get().initialDelayMs());
                    return;
                }
                return;
            case 2:
                // gathering complete
                peerConnectionHelper.onIceGatheringTimeout();
                return;
            default:
                return;
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidateError(IceCandidateErrorEvent event) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveTrack(RtpReceiver receiver) {
    }
}
