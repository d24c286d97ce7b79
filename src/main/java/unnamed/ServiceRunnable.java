package unnamed;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

/**
 * Kind 8 closes a peer connection on its helper's own queue; kind 12 stops the service; kind 13
 * ends the session the user or the system ended.
 */
public final class ServiceRunnable implements Runnable {
    private final int kind;
    public final Object target;

    public ServiceRunnable(ScreenshareService service, int kind) {
        this.kind = kind;
        this.target = service;
    }

    public ServiceRunnable(PeerConnectionHelper helper, int kind) {
        this.kind = kind;
        this.target = helper;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                PeerConnectionHelper helper = (PeerConnectionHelper) target;
                if (helper.gatheringTimer != null) {
                    helper.gatheringTimer.cancel();
                    helper.gatheringTimer = null;
                }
                if (helper.stats != null && helper.stats.statsTimer != null) {
                    helper.stats.statsTimer.cancel();
                    helper.stats.statsTimer = null;
                }
                if (helper.peerConnection != null) {
                    helper.peerConnection.dispose();
                    helper.peerConnection = null;
                }
                helper.taskQueue.stop();
                return;
            }
            case 12: {
                ScreenshareService service = (ScreenshareService) target;
                if (service.stopping) {
                    return;
                }
                // From here on runOnLooper drops new work.
                service.stopping = true;
                HelpRtcController session = service.session;
                if (session != null && session.receiver != null) {
                    session.appContext.unregisterReceiver(session.receiver);
                    session.receiver = null;
                }
                service.stopSelf();
                service.executor.stop();
                return;
            }
            default: {
                ScreenshareService service = (ScreenshareService) target;
                // State 5 is the session ended by the user or by the end of the capture.
                service.session.scheduleUpdate(5);
                service.teardown();
                return;
            }
        }
    }
}
