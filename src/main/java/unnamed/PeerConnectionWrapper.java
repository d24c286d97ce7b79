/*
 * Wraps a peer connection for periodic stats collection and defines the report types that
 * StatsReportObserver keeps. statsTimer holds the timer that drives StatsTimerTask, when one is
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.webrtc.PeerConnection;

public final class PeerConnectionWrapper {
    public static final List statTypes;
    public final PeerConnection peerConnection;
    public Timer statsTimer;

    public PeerConnectionWrapper(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
    }

    static {
        // The static list is filled once, at class load, with exactly two types. Matching against
        // it with contains() is exact and case-sensitive.
        ArrayList arrayList = new ArrayList(2);
        statTypes = arrayList;
        arrayList.add("ssrc");
        statTypes.add("VideoBwe");
    }
}
