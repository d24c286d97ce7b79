package unnamed;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

/**
 * The negotiation steps after an offer is applied. Kinds 10 and 11 run on the peer connection's
 * queue, kinds 15, 16 and 17 on the service's looper:
 * 10, ICE gathering finished or timed out: the answer may go out (15);
 * 11, a description was set: the offer is answered, or the answer is handed to the service (16);
 * 15, the service may send its answer; 16, the answer is ready to send;
 * 17, a candidate found after the answer went out is sent on its own.
 */
public final class SimpleTask implements Runnable {
    private final int kind;
    public final Object target;

    public SimpleTask(PeerConnectionHelper helper, int kind) {
        this.kind = kind;
        this.target = helper;
    }

    public SimpleTask(SdpObserverImpl observer, int kind) {
        this.kind = kind;
        this.target = observer;
    }

    public SimpleTask(ScreenshareService service, int kind) {
        this.kind = kind;
        this.target = service;
    }

    public SimpleTask(IceCandidate candidate, int kind) {
        this.kind = kind;
        this.target = candidate;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                PeerConnectionHelper helper = (PeerConnectionHelper) target;
                // Completion and the initial timer can both arrive; only the first counts.
                if (helper.iceStarted) {
                    return;
                }
                helper.iceStarted = true;
                if (helper.gatheringTimer != null) {
                    helper.gatheringTimer.cancel();
                    helper.gatheringTimer = null;
                }
                ScreenshareService service = (ScreenshareService) helper.session.target;
                service.runOnLooper(new SimpleTask(service, 15), false);
                return;
            }
            case 11: {
                PeerConnectionHelper helper = ((SdpObserverImpl) target).helper;
                PeerConnection peerConnection = helper.peerConnection;
                if (peerConnection.getLocalDescription() == null) {
                    // The agent's offer is set: answer it.
                    peerConnection.createAnswer(helper.sdpObserver, new MediaConstraints());
                    return;
                }
                ScreenshareService service = (ScreenshareService) helper.session.target;
                service.runOnLooper(new SimpleTask(service, 16), false);
                return;
            }
            case 15: {
                ScreenshareService service = (ScreenshareService) target;
                service.ready = true;
                if (service.peerConnection != null && service.peerConnection.getLocalDescription() != null) {
                    service.localDescription = service.peerConnection.getLocalDescription();
                }
                service.sendLocalDescription();
                return;
            }
            case 16: {
                ScreenshareService service = (ScreenshareService) target;
                service.localDescription = service.peerConnection.getLocalDescription();
                service.sendLocalDescription();
                return;
            }
            default: {
                IceCandidate candidate = (IceCandidate) target;
                // A failed update is handled as a failed answer: logged, and left to the answer
                // timeout.
                RequestQueue.add(new ScreenshareUpdateRequest(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp, VoidConsumer.IGNORE_VOID, new ScreenshareErrorHandler(ScreenshareComponents.getComponentHelper(), 4, null)));

                return;
            }
        }
    }
}
