/*
 * Creates partial wake locks whose tags carry a "WorkManager: " prefix, and records each one in
 * the registry's weak map. logHeldWakeLocks later warns about any that are still held. Both
 * methods touch the map only while synchronized on the registry instance.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WakeLocks {
    private static final String TAG = WorkLogger.tag("WakeLocks");

    public static final PowerManager.WakeLock newWakeLock(Context context, String str) {
        // getClass serves as a null check: a null context throws NullPointerException here.
        context.getClass();
        Object powerManager = context.getApplicationContext().getSystemService("power");
        powerManager.getClass();
        String str2 = "WorkManager: ".concat(str);
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. A tag "sync" becomes "WorkManager: sync", and
        // that same string is stored as the map value.
        PowerManager.WakeLock newWakeLock = ((PowerManager) powerManager).newWakeLock(1, str2);

        WakeLockRegistry registry = WakeLockRegistry.instance;

        synchronized (registry) {
            WakeLockRegistry.locks.put(newWakeLock, str2);
        }

        newWakeLock.getClass();
        return newWakeLock;
    }

    public static final void logHeldWakeLocks() {
        Map map = new LinkedHashMap();

        WakeLockRegistry registry = WakeLockRegistry.instance;
        synchronized (registry) {
            // The map is copied under the lock and iterated outside it, so the isHeld checks and
            // the logging do not hold the registry lock. Null keys are skipped.
            map.putAll(WakeLockRegistry.locks);
        }

        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            PowerManager.WakeLock key = (PowerManager.WakeLock) entry.getKey();
            String str = (String) entry.getValue();
            if (key != null && key.isHeld()) {
                WorkLogger.get();
                Log.w(TAG, "WakeLock held for ".concat(String.valueOf(str)));
            }
        }
    }
}
