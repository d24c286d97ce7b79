/*
 * Callback that, when closed with a status, hands that status to the owner given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Forwards a status to its owner. */
final class StatusForwarder extends StatusCallback {
    final StatusOwner owner;

    public StatusForwarder(StatusOwner owner) {
        this.owner = owner;
    }

    @Override
    public void closeWithStatus(Status status) {
        owner.handleStatus(status);
    }
}
