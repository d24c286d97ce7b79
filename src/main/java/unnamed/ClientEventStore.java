package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Where the session's records and events go: each is logged; records and reports are kept, in the
 * order they came.
 */
public final class ClientEventStore {
    private final List records = new ArrayList();
    private final List reports = new ArrayList();

    /** A session record (code, time, client info and stats). */
    public final synchronized void send(MessageBase record) {
        Log.i("hrtc_EventSink", "record " + record);
        records.add(record);
    }

    /** A named client event. */
    public final synchronized void log(MessageBase event) {
        Log.i("hrtc_EventSink", "event " + event);
    }

    /** An event code with its key/value arguments. */
    public final synchronized void report(int code, Object... args) {
        List entry = new ArrayList();
        entry.add(code);
        entry.addAll(Arrays.asList(args));
        Log.i("hrtc_EventSink", "report " + entry);
        reports.add(entry);
    }

    public final synchronized List getRecords() {
        return new ArrayList(records);
    }

    /** Each report as a list: its code, then its arguments. */
    public final synchronized List getReports() {
        return new ArrayList(reports);
    }
}
