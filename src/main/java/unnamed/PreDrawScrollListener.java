/*
 * Slides a view in from the bubble's side on its first pre-draw. It unregisters itself, offsets
 * the view by its full width toward the side the controller reports, then animates translationX
 * back to 0 with a SlideInterpolator.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

final class PreDrawScrollListener implements ViewTreeObserver.OnPreDrawListener {
    final BubbleController owner;
    final View view;

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver vto = this.view.getViewTreeObserver();
        vto.removeOnPreDrawListener(this);
        // A view 200 pixels wide starts at 200 on the right side or at -200 on the left; the width
        // is available because layout has run.
        this.view.setTranslationX(this.owner.isOnRightSide() ? (float) this.view.getWidth() : -this.view.getWidth());
        ViewPropertyAnimator animate = this.view.animate();
        SlideInterpolator slideInterpolator = new SlideInterpolator();
        animate.setInterpolator(slideInterpolator).translationX(0.0f);
        // Returning false cancels this drawing pass, so the view is not drawn at its old position
        // before the offset applies.
        return false;
    }

    public PreDrawScrollListener(BubbleController bubbleController, View view) {
        this.owner = bubbleController;
        this.view = view;
    }
}
