/*
 * Finishes a hide animation for the presenter's container. When content animation is on and a
 * content view exists, it puts both views back at zero translation. It then hides the container,
 * stops its animating state and drops the presenter's running animator. Any pending callback gets
 * its pending mode, and finally the overlay layout, if present, has its insets refreshed.
 */
package unnamed;

import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.View;

final class ActionModeHideListener extends AnimatorListenerBase {
  final ActionBarPresenter owner;
  
  public ActionModeHideListener(ActionBarPresenter actionbarpresenter) {
    this.owner = actionbarpresenter;
  }

  @Override
  public final void onAnimationEnd() {
    ActionBarPresenter presenter = owner;
    // Translations are reset only when content animation was enabled, and the container's reset
    // sits inside the content-view null check as well.
    if (presenter.animateContent) {
      View contentView = presenter.contentView;
      if (contentView != null) {
        contentView.setTranslationY(0.0F);
        owner.container.setTranslationY(0.0F);
      }
    }

    // 8 is View.GONE, so the hidden container no longer takes layout space.
    owner.container.setVisibility(8);
    owner.container.setAnimating(false);
    presenter = owner;
    presenter.currentAnimator = null;
    // The callback receives the pending mode before both fields are cleared, so one hide delivers
    // it at most once.
    ActionModeCallback callback = presenter.pendingCallback;
    if (callback != null) {
      callback.onComplete(presenter.pendingMode);
      presenter = owner;
      presenter.pendingMode = null;
      presenter.pendingCallback = null;
    }

    // Insets are refreshed last, after the container is gone and the animator is cleared.
    ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
    if (overlayLayout != null) {
      ViewSupport.refreshInsets(overlayLayout);
    }
  }
}
