/*
 * Builds a text dump of work specs for diagnostics. For each spec it looks up the system id by
 * generational id, queries the workname table for the spec's names, reads its tags, and appends a
 * tab-separated line to the caller's StringBuilder. The static initialiser creates the log tag
 * when the class loads.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkDiagnostics {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        WorkLog.createTag("DiagnosticsWrkr");
    }

    /**
     * For each work spec, appends one tab-separated line to out: id, worker class, system id, state
     * name, work names and tags.
     */
    public static final void appendWorkInfo(
            WorkNameQueries workDatabase, WorkTagQueries tagReader, SystemIdQueries workInfoMap, List list, StringBuilder out) {
        // Each spec produces one line that begins with a newline, so the output starts on a fresh
        // line; a spec with no system id entry prints null in that column.
        for (WorkSpecRecord workSpec : (List<WorkSpecRecord>) list) {
            SystemIdEntry entry = SystemIdLookup.find(workInfoMap, WorkSpecIds.generationalId(workSpec));
            Integer systemId = entry != null ? Integer.valueOf(entry.systemId) : null;
            String id = workSpec.id;

            // The statement takes one bind argument; the finally block closes the cursor and
            // releases the statement even when reading fails.
            BoundQuery statement = BoundQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
            statement.bindString(1, id);
            WorkNameQueriesImpl holder = (WorkNameQueriesImpl) workDatabase;
            holder.database.assertNotSuspending();
            Cursor cursor = holder.database.query(statement);
            List names;
            try {
                names = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Null names are kept as null entries, not skipped.
                    names.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
            } finally {
                cursor.close();
                statement.release();
            }

            String workNames = CollectionText.joinToString(names);
            String tags = CollectionText.joinToString(tagReader.getTagsForWorkSpecId(workSpec.id));
            StringBuilder sb = out.append('\n').append(workSpec.id).append("\t ")
                    .append(workSpec.workerClassName).append("\t ").append(systemId).append("\t ");
            int state = workSpec.state;
            String stateName = WorkStates.toName(state);
            // a zero state has no valid name
            if (state == 0) {
                throw null;
            }
            // Columns: id, worker class, system id, state, names, tags; each separator is a tab
            // and a space, except the trailing tab.
            sb.append(stateName).append("\t ").append(workNames)
                    .append("\t ").append(tags).append('\t');
        }
    }
}
