package unnamed;

import android.content.Context;

/** Resource look-ups in the app's theme. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }
}
