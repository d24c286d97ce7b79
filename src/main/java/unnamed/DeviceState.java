package unnamed;

import android.content.Context;

/** Whether the device shows things as it does out of the box. */
public final class DeviceState {
    private DeviceState() {
    }

    /** True while the font scale is the default one. */
    public static boolean isDefaultState(Context context) {
        return context.getResources().getConfiguration().fontScale == 1.0f;
    }
}
