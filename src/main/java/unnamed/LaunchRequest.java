/*
 * Holds the Intent of a service to start, fixed at construction.
 */
package unnamed;

import android.content.Intent;

/** A service to start. */
public final class LaunchRequest {
    public final Intent intent;

    public LaunchRequest(Intent intent) {
        this.intent = intent;
    }
}
