package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Tints drawables with theme colours. */
public final class TintHelper {
    private TintHelper() {
    }

    /** A copy of the drawable that can be tinted without tinting the resource's other users. */
    public static Drawable wrap(Drawable drawable, Resources resources) {
        return drawable.mutate();
    }

    /** The colour the context's theme gives the attribute, or 0 when it gives none. */
    public static int resolveColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
