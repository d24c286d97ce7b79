package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A navigation icon that turns between a menu and a back arrow; setProgress sets how far, 0 to 1.
 */
public abstract class DrawerArrowDrawable extends Drawable {
    public abstract void setProgress(float progress);
}
