package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** A messenger reached through the compat binder interface. */
public final class CompatMessenger {
    private final Messenger messenger;

    public CompatMessenger(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    public final void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
