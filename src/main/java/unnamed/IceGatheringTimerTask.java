/*
 * TimerTask armed when ICE gathering starts. When it fires, it calls the helper's
 * gathering-timeout handler, which posts the follow-up onto the helper's own task queue instead of
 * running it on the timer thread.
 */
package unnamed;

import java.util.TimerTask;

final class IceGatheringTimerTask extends TimerTask {
    final PeerConnectionHelper helper;

    public IceGatheringTimerTask(PeerConnectionHelper peerConnectionHelper) {
        this.helper = peerConnectionHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.helper.onIceGatheringTimeout();
    }
}
