/*
 * Fades the popup's text view to transparent over 500 ms on message 1, then lets FadeOutListener
 * finish; other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.ViewPropertyAnimator;

final class FadeHandler extends Handler {
  final PopupViewManager owner;

  public FadeHandler(PopupViewManager owner) {
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message m) {
    if (m.what == 1) {
      ViewPropertyAnimator viewPropertyAnimator = this.owner.textView.animate().setDuration(500L).alpha(0.0f);
      PopupViewManager manager = this.owner;

      viewPropertyAnimator.setListener(new FadeOutListener(manager));
    }
  }
}
