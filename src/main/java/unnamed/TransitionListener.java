/*
 * Tracks whether an animator it listens to is running: start sets the flag and end clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends the search view's transition: the animator is no longer running. */
public final class TransitionListener extends AnimatorListenerAdapter {
    public final OpenSearchViewAnimator animator;
    public boolean running;

    public TransitionListener(OpenSearchViewAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        running = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls this after a cancel, so the flag is cleared then too.
        running = false;
    }
}
