/*
 * Binder proxy that passes the given IBinder and a fixed interface descriptor string to
 * InterfaceProxy, which does the actual wrapping.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerServiceProxy extends InterfaceProxy implements IInterface {
    public AuthManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.auth.IAuthManagerService");
    }
}
