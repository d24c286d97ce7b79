package unnamed;

import android.graphics.drawable.Drawable;

/** A navigation icon that fades from one image to another; a sets how far, 0 to 1. */
public abstract class cjt extends Drawable {
    public abstract void a(float progress);
}
