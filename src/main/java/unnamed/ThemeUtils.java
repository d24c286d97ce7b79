package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/** Reads the experiment values that go with a metrics event. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The bytes of the config's raw resource, or null when it cannot be read. */
    public static byte[] resolve(Context context, ExperimentConfig config) {
        try (InputStream in = context.getResources().openRawResource(config.resourceId)) {
            return in.readAllBytes();
        } catch (IOException | RuntimeException e) {
            Log.w("ThemeUtils", "No experiments for " + config.key, e);
            return null;
        }
    }
}
