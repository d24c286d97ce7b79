/*
 * Builds the animator set for the search view's transition: the container's vertical translation,
 * plus an animator for the navigation icon when one is present. createTransitionAnimator adds the
 * icon animators to the same set, so they share its duration and interpolator. The interpolator
 * and duration are then chosen from the open flag. The constructor keeps references to the view
 * parts this needs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class OpenSearchViewAnimator {
    public final OpenSearchView searchView;
    public final View searchBarView;
    public final ClippableRoundedCornerLayout containerLayout;

    private final Toolbar navigationToolbar;

    public final Toolbar toolbar;

    public TransitionSpec transitionSpec;

    public final AnimatorSet createTransitionAnimator(boolean open) {
        AnimatorSet set = new AnimatorSet();
        Animator[] animators = new Animator[1];
        // The values run from the container's height at build time down to 0 and go, with
        // ViewProperty.TRANSLATION_Y, to a listener over the container; a container not yet laid
        // out (height 0) gives a constant 0.
        ValueAnimator valueAnimator =
                ValueAnimator.ofFloat(containerLayout.getHeight(), 0.0f);
        View[] views = new View[1];
        views[0] = containerLayout;
        valueAnimator.addUpdateListener(new MultiViewUpdateListener(
                ViewProperty.TRANSLATION_Y, views));
        animators[0] = valueAnimator;
        set.playTogether(animators);
        // When no button is found, the set holds only the container animator.
        ImageButton imageButton = ToolbarUtils.getNavigationIconButton(navigationToolbar);
        if (imageButton != null) {
            // A drawable that is neither DrawerArrowDrawable nor FadeThroughDrawable gets no icon
            // update at all.
            Drawable drawable = DrawableCompat.unwrap(imageButton.getDrawable());
            // When animatedNavigationIcon is set, the icon progresses from 0 to 1 inside the set.
            // Otherwise it jumps straight to 1.
            if (searchView.animatedNavigationIcon) {
                if (drawable instanceof DrawerArrowDrawable) {
                    DrawerArrowDrawable navigationIcon = (DrawerArrowDrawable) drawable;
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.addUpdateListener(new NavigationIconUpdateListener(navigationIcon, 3));
                    // playTogether adds this animator to the existing set rather than replacing
                    // the container animator, so the icon follows the set's duration and
                    // interpolator.
                    set.playTogether(ofFloat);
                }
                if (drawable instanceof FadeThroughDrawable) {
                    FadeThroughDrawable navigationIcon2 =
                            (FadeThroughDrawable) drawable;
                    ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat2.addUpdateListener(new NavigationIconUpdateListener(
                            navigationIcon2, 4));
                    set.playTogether(ofFloat2);
                }
            } else {
                // Without animation the icon is set to its final progress of 1 when the set is
                // built, not when it plays.
                if (drawable instanceof DrawerArrowDrawable) {
                    ((DrawerArrowDrawable) drawable).setProgress(1.0f);
                }
                if (drawable instanceof FadeThroughDrawable) {
                    FadeThroughDrawable navigationIcon3 =
                            (FadeThroughDrawable) drawable;
                    navigationIcon3.setProgress(1.0f);
                }
            }
        }
        set.setInterpolator(ReversibleInterpolator.of(open, Interpolators.FAST_OUT_SLOW_IN));
        // Opening takes 350 ms and closing 300 ms; the interpolator at the line above is chosen
        // from the same flag.
        set.setDuration(open ? 350L : 300L);
        return set;
    }

    /**
     * Only references are copied, so if openSearchView later swaps one of these fields, this
     * animator keeps using the old object.
     */
    public OpenSearchViewAnimator(OpenSearchView openSearchView) {
        searchView = openSearchView;
        searchBarView = openSearchView.backgroundView;
        containerLayout = openSearchView.container;
        navigationToolbar = openSearchView.navigationToolbar;
        toolbar = openSearchView.toolbar;
    }
}
