/*
 * Reads the installed version name for one fixed package name, and creates a FlagFactory for that
 * package when the class loads.
 */
package unnamed;

import android.content.Context;

public final class HelpRtcUtil {
    static {
        new FlagFactory("com.google.android.apps.helprtc");
    }

    public static String getVersionName(Context context) {
        return AppInfo.getVersionName(context, "com.google.android.apps.helprtc");
    }
}
