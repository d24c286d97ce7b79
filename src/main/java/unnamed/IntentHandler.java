package unnamed;

import android.content.Intent;

/** Handles one intent off the main thread. */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
