/*
 * Callback that completes the chunk given at construction with each delivered status; both byte
 * array constructor arguments are dropped.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Forwards a delivered status to its chunk. */
public final class StatusResultCallback extends StatusCallback {
    final Chunk callback;

    public StatusResultCallback(Chunk chunk, byte[] ignored0, byte[] ignored1) {
        callback = chunk;
    }

    @Override
    public void deliverStatus(Status status) {
        callback.complete(status);
    }
}
