/*
 * Applies an animation's float progress to a navigation icon, choosing the drawable by the kind
 * given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Drives a navigation icon's progress with an animation: kind 3 a DrawerArrowDrawable, kind 4 a
 * FadeThroughDrawable.
 */
public final class NavigationIconUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    /**
     * Stored as Object and cast back on each frame according to kind.
     */
    private final Object icon;

    public NavigationIconUpdateListener(DrawerArrowDrawable icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    public NavigationIconUpdateListener(FadeThroughDrawable icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        // Only kind 3 is treated as a DrawerArrowDrawable; any other kind is cast to
        // FadeThroughDrawable, so the kind must match the constructor used.
        if (kind == 3) {
            ((DrawerArrowDrawable) icon).setProgress(progress);
        } else {
            ((FadeThroughDrawable) icon).setProgress(progress);
        }
    }
}
