/*
 * Runs OverlayController's show, hide and state changes as handler messages: 1 expands the panel,
 * 2 collapses it and 3 applies a StatusStyle. While paused, messages are copied into a queue, and
 * resume() sends them again in arrival order. Nothing runs once the controller is destroyed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Queue;

final class MessageQueueHandler extends Handler {
  final OverlayController owner;
  final Queue pendingMessages = new ArrayDeque();
  boolean paused = false;

  public MessageQueueHandler(OverlayController owner) {
    this.owner = owner;
  }

  /**
   * Synchronized with pause() so the flag and the queue change together. Re-sent messages pass the
   * same checks again and are queued again if pause() comes first.
   */
  public final synchronized void resume() {
    paused = false;
    while (!pendingMessages.isEmpty()) {
      sendMessage((Message) pendingMessages.remove());
    }
  }

  @Override
  public final void handleMessage(Message msg) {
    OverlayController controller = owner;

    // Only the most recent message of each kind is handled.
    if (controller.destroyed || hasMessages(msg.what)) {
      return;
    }
    if (paused) {
      // Stores a copy, because the handler recycles the original message once handleMessage
      // returns.
      pendingMessages.add(Message.obtain(msg));
      return;
    }
    switch (msg.what) {
      case 1:
        controller = owner;
        if (controller.overlayLayout.getVisibility() == View.INVISIBLE) {
          // With animations off, the panel appears at once: the bubble hides, the saved background
          // color returns and the panel moves to the bubble's position.
          if (controller.shouldSkipAnimation()) {
            controller.bubbleImage.setVisibility(View.INVISIBLE);
            controller.overlayLayout.setVisibility(View.VISIBLE);
            controller = owner;
            controller.overlayLayout.setBackgroundColor(controller.overlayBackgroundColor);
            controller = owner;
            controller.moveView(controller.overlayLayout, controller.bubbleParams.x, owner.bubbleParams.y);
            break;
          }
          // Otherwise the layout listener is attached before the layout update, so it is called
          // once the panel is laid out at the bubble's position.
          controller.overlayLayout.getViewTreeObserver().addOnGlobalLayoutListener(controller.layoutListener);
          controller = owner;
          controller.moveView(controller.overlayLayout, controller.bubbleParams.x, owner.bubbleParams.y);
          controller = owner;
          controller.windowManager.updateViewLayout(controller.overlayLayout, controller.overlayParams);
        }
        break;
      case 2:
        controller = owner;
        if (controller.overlayLayout.getVisibility() == View.VISIBLE) {
          if (controller.shouldSkipAnimation()) {
            controller.bubbleImage.setVisibility(View.VISIBLE);
            controller.overlayLayout.setVisibility(View.INVISIBLE);
            break;
          }
          // The animated collapse is handed to HelpUiHelper.
          controller.shareController.animateReveal(false);
        }
        break;
      case 3:
        // arg1 carries the state from setState and indexes HelpRtcController.styles.
        StatusStyle style = (StatusStyle) HelpRtcController.styles.get(msg.arg1);
        controller = owner;
        if (style.autoCancel) {
          controller.bubbleImage.setVisibility(View.VISIBLE);
        } else {
          controller.overlayLayout.setVisibility(View.INVISIBLE);
          controller.bubbleImage.setVisibility(View.INVISIBLE);
        }
        boolean pinned = style.pinned;
        boolean ongoing = style.ongoing;
        // pinned decides which of the two buttons shows, and ongoing enables or disables both.
        if (pinned) {
          controller.primaryButton.setVisibility(View.GONE);
          controller.secondaryButton.setVisibility(View.VISIBLE);
        } else {
          controller.secondaryButton.setVisibility(View.GONE);
          controller.primaryButton.setVisibility(View.VISIBLE);
        }
        controller.primaryButton.setEnabled(ongoing);
        controller.secondaryButton.setEnabled(ongoing);
        // A dismissible style removes the controller's windows; any other style recolors the
        // bubble drawable.
        if (style.dismissible) {
          controller.dismiss();
        } else {
          controller.bubbleDrawable.setColor(style.colorRes);
          boolean silent = style.silent;
          controller.bubbleImage.invalidate();
        }
        break;
      default:
        break;
    }
    super.handleMessage(msg);
  }

  public final synchronized void pause() {
    this.paused = true;
  }
}
