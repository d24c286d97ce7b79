/*
 * Filters a completed stats snapshot down to the report types in PeerConnectionWrapper.statTypes
 * and reports their string forms as one event to the event sink.
 */
package unnamed;

import java.util.ArrayList;

import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

final class StatsReportObserver implements StatsObserver {
    public StatsReportObserver() {
    }

    @Override // org.webrtc.StatsObserver
    public final void onComplete(StatsReport[] reports) {
        ArrayList arrayList = new ArrayList(reports.length);
        for (StatsReport statsReport : reports) {
            if (PeerConnectionWrapper.statTypes.contains(statsReport.type)) {
                arrayList.add(statsReport.toString());
            }
        }
        // The event is reported even when no report matched; in that case it carries an empty
        // array.
        ScreenshareComponents.getEventSink().report(19, arrayList.toArray());

    }
}
