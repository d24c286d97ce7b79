/*
 * Reports the hide animation's progress to the OpenSearchView: state 1 when the animation starts;
 * at its end it hides the container, may clear focus and the keyboard, then reports state 2.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;

public final class SearchViewHideListener extends AnimatorListenerAdapter {
    final OpenSearchViewAnimator owner;

    public SearchViewHideListener(OpenSearchViewAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // GONE also takes the container out of layout, not only out of view.
        owner.containerLayout.setVisibility(View.GONE);
        OpenSearchView searchView = owner.searchView;
        // clearFocusAndHideKeyboard() runs only when isAdjustNothingSoftInputMode() is false, but
        // state 2 is reported in both cases.
        if (!searchView.isAdjustNothingSoftInputMode()) {
            searchView.clearFocusAndHideKeyboard();
        }
        owner.searchView.setTransitionState(2);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        owner.searchView.setTransitionState(1);
    }
}
