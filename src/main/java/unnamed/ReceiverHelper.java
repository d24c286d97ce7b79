package unnamed;

import android.content.Context;
import android.os.Build;

/** Registration flags for the app's own broadcast receivers: not exported where that exists. */
public final class ReceiverHelper {
    public static final int FLAGS = Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_NOT_EXPORTED : 0;

    private ReceiverHelper() {}
}
