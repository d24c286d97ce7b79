/*
 * After the text fade ends, sets the text view to visibility value 4 and, if the popup manager is
 * marked hidden, runs its hide() to remove its windows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FadeOutListener extends AnimatorListenerAdapter {
  final PopupViewManager owner;

  public FadeOutListener(PopupViewManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.owner.textView.setVisibility(4);

    if (this.owner.hidden) {
      this.owner.hide();
    }
    super.onAnimationEnd(animator);
  }
}
