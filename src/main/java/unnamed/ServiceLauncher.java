/*
 * Starts whichever service the request's prepared intent names, from the given context.
 */
package unnamed;

import android.content.Context;

public final class ServiceLauncher {
    private ServiceLauncher() {
    }

    public static void launch(Context context, LaunchRequest request) {
        context.startService(request.intent);
    }
}
