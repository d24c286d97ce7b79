package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies each step of a value animation to the helper's target. Kind 2: the animated ARGB colour
 * becomes the background of the overlay panel of an OverlayController. The byte arrays are unused
 * markers.
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    final HelpUiHelper helper;

    public ColorUpdateListener(HelpUiHelper helper, int kind, byte[] marker, byte[] marker2, byte[] marker3) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                ((OverlayController) helper.target).overlayLayout.setBackgroundColor((Integer) animation.getAnimatedValue());
                return;
            default:
                return;
        }
    }
}
