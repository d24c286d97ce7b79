/*
 * Wraps one Android Context in a final field; the static volatile INSTANCE slot starts out null
 * and is not filled by this class.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static volatile AppContextHolder INSTANCE = null;
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
