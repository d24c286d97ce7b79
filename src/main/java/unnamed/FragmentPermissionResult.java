/*
 * Results are matched to requests only by order, through the manager's first-in first-out
 * launchedFragments queue. A missing record or an unknown fragment id is logged under the
 * FragmentManager tag and the result is dropped.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

/**
 * Converts a permission-request result map into parallel permission and grant arrays, then
 * consumes the oldest pending launch record and hands the result to its fragment.
 */
final class FragmentPermissionResult implements ResultCallback {
    final FragmentHostManager fragmentManager;

    @Override
    public final void onResult(Object obj) {
        Map<String, Boolean> map = (Map<String, Boolean>) obj;
        // Permissions and grants line up by index, which relies on keySet and values iterating the
        // map in the same order.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // Granted maps to 0 and denied to -1, the platform's granted and denied codes; for
            // {CAMERA=true, RECORD_AUDIO=false} the arrays are [CAMERA, RECORD_AUDIO] and [0, -1].
            grantResults[i] = true != ((Boolean) arrayList.get(i)).booleanValue() ? -1 : 0;
        }
        // The record is removed before the fragment lookup, so it is consumed even when its
        // fragment can no longer be found.
        LaunchedFragmentRecord record = (LaunchedFragmentRecord) this.fragmentManager.launchedFragments.pollFirst();
        if (record == null) {
            new StringBuilder().append("No permissions were requested for ").append(this);
            Log.w("FragmentManager", "No permissions were requested for ".concat(toString()));
            return;
        }
        String str = record.who;
        FragmentHostManager manager = this.fragmentManager;
        HostedFragment fragment = manager.fragmentStore.findFragmentByWho(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment ".concat(String.valueOf(str)));
            return;
        }
        fragment.onRequestPermissionsResult(record.requestCode, permissions, grantResults);
    }

    public FragmentPermissionResult(FragmentHostManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
