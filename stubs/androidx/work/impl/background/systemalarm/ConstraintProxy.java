/*
 * Stand-in for WorkManager's androidx.work.impl.background.systemalarm.ConstraintProxy: the
 * receivers, one per constraint (battery not low, charging, storage not low, network state),
 * that the app turns on or off as components while work waits on that constraint. The project
 * only names the four proxies; each logs the system broadcast it gets.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class ConstraintProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ConstraintProxy", "onReceive : " + intent);
    }
}
