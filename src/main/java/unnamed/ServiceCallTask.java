/*
 * TimerTask that passes a code and its arguments to the screenshare service's dispatch when it
 * fires. For code 8 it first adds the time since the service's lastTime to the disconnection-time
 * metric and reports the updated record. Every other code is dispatched without touching stats.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

import java.util.TimerTask;

public final class ServiceCallTask extends TimerTask {
    final Object[] args;
    final int code;
    final ScreenshareService service;

    public ServiceCallTask(ScreenshareService screenshareService, int code, Object[] args) {
        this.service = screenshareService;
        this.code = code;
        this.args = args;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.code == 8) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long lastTime = this.service.lastTime;
            // copy the current stats into a builder and add the elapsed time
            MessageBase currentStats = ScreenshareComponents.getRecord();
            MessageBuilder builder = (MessageBuilder) currentStats.dynamicMethod(5);
            builder.mergeFrom(currentStats);
            MessageBase instance = builder.instance;
            // Example: lastTime 10,000 ms, now 13,000 ms and a stored 500 ms give 3,500 ms. The
            // stored value is read from the builder's merged instance before any copy.
            long elapsedMs = (elapsedRealtime - lastTime) + ((SessionMetrics) instance).disconnectionTimeMs;
            if (!instance.isMutable()) {
                // copyOnWrite may replace builder.instance, so the writable instance is fetched
                // again below rather than reusing the local one.
                builder.copyOnWrite();
            }
            SessionMetrics serviceStats = (SessionMetrics) builder.instance;
            // 0x4000 is the presence bit set together with disconnectionTimeMs.
            serviceStats.bitField |= 0x4000;
            serviceStats.disconnectionTimeMs = elapsedMs;
            ScreenshareComponents.reportStats((SessionMetrics) builder.build());
        }
        // Dispatch runs after the stats report, on the timer thread.
        this.service.dispatch(this.code, this.args);
    }
}
