package unnamed;

import android.graphics.drawable.Drawable;

/** A navigation icon that turns between a menu and a back arrow; b sets how far, 0 to 1. */
public abstract class ee extends Drawable {
    public abstract void b(float progress);
}
