package unnamed;

import android.os.PowerManager;

/** A counted wake lock: each acquire needs a release, and a timeout forces the last release. */
public final class WakeLockHelper {
    public final Object lock = new Object();
    public final String tag;
    public int count;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHelper(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
    }

    public final boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public final void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
                if (count == 0 && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }
    }
}
