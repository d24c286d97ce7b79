package unnamed;

import android.util.Log;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

import java.util.Arrays;

/**
 * Kind 2 is the service's handler of the events that end a session: the event is reported with its
 * arguments, the session shows its end state, and the service tears the session down.
 */
public final class VarargsRunnable implements Runnable {
    private final int kind;
    public final ScreenshareService service;
    public final int event;
    public final Object[] args;

    public VarargsRunnable(ScreenshareService service, int event, Object[] args, int kind) {
        this.kind = kind;
        this.service = service;
        this.event = event;
        this.args = args;
    }

    @Override
    public final void run() {
        Log.e("hrtc_SSService", "Ending session on event " + event + " " + Arrays.toString(args));
        ScreenshareComponents.getEventSink().report(event, args);
        HelpRtcController session = service.session;
        if (session != null) {
            // 8 (disconnected too long) and 9 (connection closed) lose a running session; every
            // other event stops one that had not started.
            session.scheduleUpdate(event == 8 || event == 9 ? 6 : 7);
        }
        service.teardown();
    }
}
