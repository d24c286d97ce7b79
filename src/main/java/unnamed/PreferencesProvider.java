/*
 * Opens the private preferences file named after the package plus _preferences. This is the same
 * file the platform's default shared preferences use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default preferences. */
public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
