/*
 * Strips DrawableWrapper layers to reach the innermost drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    /** The drawable inside a wrapper, or the drawable itself. */
    public static Drawable unwrap(Drawable drawable) {
        // A wrapper with no inner drawable ends the loop and is returned itself;
        // wrapper(wrapper(d)) yields d.
        while (drawable instanceof DrawableWrapper && ((DrawableWrapper) drawable).getDrawable() != null) {
            drawable = ((DrawableWrapper) drawable).getDrawable();
        }
        return drawable;
    }
}
