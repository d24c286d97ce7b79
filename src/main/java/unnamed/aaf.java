package unnamed;

import android.animation.ValueAnimator;

/** Drives a navigation icon's progress with an animation: kind 3 an ee, kind 4 a cjt. */
public final class aaf implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    private final Object icon;

    public aaf(ee icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    public aaf(cjt icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        if (kind == 3) {
            ((ee) icon).b(progress);
        } else {
            ((cjt) icon).a(progress);
        }
    }
}
