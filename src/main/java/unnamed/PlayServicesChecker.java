/*
 * Checks only that the Play services package is installed, by asking the package manager for its
 * info. Version and enabled state are not checked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks that Play services can be used. */
public final class PlayServicesChecker {
    private PlayServicesChecker() {
    }

    public static void ensureAvailable(Context context) throws PlayServicesUnavailableException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup becomes the app's checked exception, so callers must handle
            // it.
            throw new PlayServicesUnavailableException();
        }
    }
}
