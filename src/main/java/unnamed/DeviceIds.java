package unnamed;

import android.content.Context;

import java.util.UUID;

/** The id this installation reports itself under, made once per process. */
public final class DeviceIds {
    private static String id;

    private DeviceIds() {
    }

    public static synchronized String getId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    public static String getDeviceId(Context context) {
        return getId();
    }
}
