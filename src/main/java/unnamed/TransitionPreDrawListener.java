/*
 * Finishes a bubble text transition on the first pre-draw after the new text is laid out. It
 * unregisters itself, records the primary view's new width and height as end values, builds the
 * transition's animator from the saved start values to these, and plays it before fading the
 * primary view to full opacity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ViewAnimator;

final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BubbleController owner;
    final ViewAnimator animator;
    final BubbleTransition transition;
    final TransitionValues startValues;

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver vto = this.animator.getViewTreeObserver();
        vto.removeOnPreDrawListener(this);
        // End values hold the primary view's measured width and height under the
        // bubble:changeScreenBounds keys, with the view animator as their view.
        TransitionValues transitionValues = new TransitionValues();
        transitionValues.values.put("bubble:changeScreenBounds:width", Integer.valueOf(this.owner.viewHolder.primaryView.getWidth()));
        transitionValues.values.put("bubble:changeScreenBounds:height", Integer.valueOf(this.owner.viewHolder.primaryView.getHeight()));
        transitionValues.view = this.animator;
        this.transition.addTarget(transitionValues.view);
        BubbleTransition bubbleTransition = this.transition;
        // The transition records its bounds into the end values before the animator is built from
        // the start and end values.
        bubbleTransition.captureBounds(transitionValues);
        Animator changeScreenAnimator = this.transition.createAnimator(this.animator, this.startValues, transitionValues);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.owner.viewHolder.primaryView, View.ALPHA, new float[]{1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        // The size change plays first and the fade to alpha 1 starts only after it ends, so the
        // text made transparent earlier appears once the resize is done.
        animatorSet.play(changeScreenAnimator).before(alphaAnimator);
        animatorSet.start();
        // Returning false cancels this frame, so the new layout is not drawn before the animation
        // starts.
        return false;
    }

    public TransitionPreDrawListener(BubbleController bubbleController,
            ViewAnimator viewAnimator, BubbleTransition bubbleTransition, TransitionValues transitionValues) {
        this.owner = bubbleController;
        this.animator = viewAnimator;
        this.transition = bubbleTransition;
        this.startValues = transitionValues;
    }
}
