/*
 * Pauses the owner's OverlayController handler while an overlay animation runs, then resumes it
 * and hides the overlay view when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class OverlayFadeListener extends AnimatorListenerAdapter { 

   /**
    * The three byte[] arguments are not stored; only the owner and the view are kept.
    */
   public OverlayFadeListener(HelpUiHelper helpUiHelper, View targetView, byte[] gb, byte[] tokens, byte[] Mobile) {
        this.owner = helpUiHelper;
		this.overlayView = targetView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // owner.target must be an OverlayController, or the cast throws.
        OverlayController adapter = (OverlayController) owner.target;
        adapter.handler.pause();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        OverlayController adapter = (OverlayController) owner.target;
        adapter.handler.resume();
        // The view is made invisible only after resume. INVISIBLE keeps its layout space, unlike
        // GONE.
        this.overlayView.setVisibility(View.INVISIBLE);
    }

	final HelpUiHelper owner;
	final View overlayView;
}
