/*
 * Listens to a float animation and applies each frame's value to every given view through one
 * ViewProperty.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Puts each animated value on every view, through the given property. */
public final class MultiViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ViewProperty property;
    private final View[] views;

    public MultiViewUpdateListener(ViewProperty property, View[] views) {
        this.property = property;
        this.views = views;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator of float values.
        float value = (Float) animation.getAnimatedValue();
        // Views get the same value in array order, within a single frame callback.
        for (View view : views) {
            property.apply(view, value);
        }
    }
}
