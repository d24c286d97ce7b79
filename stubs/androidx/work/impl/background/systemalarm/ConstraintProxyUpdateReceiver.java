/*
 * Stand-in for WorkManager's androidx.work.impl.background.systemalarm
 * .ConstraintProxyUpdateReceiver: the receiver told which constraint proxies to turn on or off.
 * The turning itself is the project's own (DispatchRunnable kind 2, which reads `a` as it logs);
 * this one logs the request at priority `a`.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final int a = Log.DEBUG;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.println(a, "ConstrntProxyUpdtRecvr", "onReceive : " + intent);
    }
}
