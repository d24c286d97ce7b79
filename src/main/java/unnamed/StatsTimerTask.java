/*
 * TimerTask that requests a stats snapshot from the wrapped peer connection on each run, with a
 * new StatsReportObserver for each request. A false return from getStats is logged, and nothing
 * else happens.
 */
package unnamed;

import android.util.Log;

import java.util.TimerTask;

public final class StatsTimerTask extends TimerTask {
    final PeerConnectionWrapper wrapper;

    public StatsTimerTask(PeerConnectionWrapper peerConnectionWrapper) {
        this.wrapper = peerConnectionWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The null track argument asks for stats on the whole connection rather than on one track.
        if (!this.wrapper.peerConnection.getStats(new StatsReportObserver(), null)) {
            Log.e("hrtc_PCStats", "getStats() returns false!");
        }
    }
}
