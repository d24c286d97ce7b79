package unnamed;

import android.graphics.drawable.Drawable;

/** A navigation icon that fades from one image to another; setProgress sets how far, 0 to 1. */
public abstract class FadeThroughDrawable extends Drawable {
    public abstract void setProgress(float progress);
}
