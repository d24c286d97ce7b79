/*
 * Lets the user drag the overlay bubble and tells a tap from a drag. A press records where the
 * finger sits inside the window, and each move adds the finger's path length and moves the view
 * through OverlayController.moveView, which clamps it. On release, a short path becomes a click
 * and a longer one is counted in the session metrics.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

final class DragTouchListener2 implements View.OnTouchListener {
  /**
   * Summed path length in pixels since the press, so a drag that returns to its start still counts
   * as a drag.
   */
  float movedDistance;

  final OverlayController owner;
  private PointF lastPosition = new PointF();
  private final PointF touchOffset = new PointF();

  public DragTouchListener2(OverlayController owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(View tappedView, MotionEvent e) {
    MessageBase messageDescriptor;
    MessageBuilder messageBuilder;
    OverlayController controller = this.owner;

    if (controller.destroyed) {
      // Returning false once the owner is dismissed leaves the event unhandled.
      return false;
    }
    PointF pointF = new PointF(e.getRawX(), e.getRawY());

    switch (e.getAction()) {
      case 0:
        WindowManager.LayoutParams bubbleParams = (WindowManager.LayoutParams) tappedView.getLayoutParams();
        // Example: a press at raw (500, 800) on a window at (460, 700) gives offset (40, 100). A
        // move to (520, 830) then places the window at (480, 730) and adds about 36 px to
        // movedDistance.
        touchOffset.x = pointF.x - (float) bubbleParams.x;
        touchOffset.y = pointF.y - (float) bubbleParams.y;
        lastPosition = pointF;
        movedDistance = 0.0f;
        break;
      case 1:
        // dismissThreshold is the flag value converted from dp to pixels.
        if (movedDistance < this.owner.dismissThreshold) {
          tappedView.callOnClick();
          break;
        }

        // Count the completed drag.
        messageDescriptor = ScreenshareComponents.getRecord();
        // The builder is merged from the current record, so its other fields are carried into the
        // reported copy.
        messageBuilder = (MessageBuilder) messageDescriptor.dynamicMethod(5);
        messageBuilder.mergeFrom(messageDescriptor);
        SessionMetrics event = (SessionMetrics) messageBuilder.instance;
        long previousCount = event.dragCount;

        // Logs one above the count in ScreenshareComponents.getRecord(). Setting bit 32 marks the
        // count field as present.
        long count = previousCount + 1L;
        if (!messageBuilder.instance.isMutable()) {
          messageBuilder.copyOnWrite();
        }
        SessionMetrics touchEvent = (SessionMetrics) messageBuilder.instance;
        touchEvent.bitField = (touchEvent.bitField | 32);
        touchEvent.dragCount = count;
        ScreenshareComponents.reportStats((SessionMetrics) messageBuilder.build());


        break;
      case 2:
        float deltaX = lastPosition.x - pointF.x;
        float deltaY = lastPosition.y - pointF.y;
        movedDistance += new PointF(deltaX, deltaY).length();

        lastPosition = pointF;

        this.owner.moveView(tappedView, (int) (pointF.x - touchOffset.x), (int) (pointF.y - touchOffset.y));
        break;
      default:
        break;
    }
    return true;
  }
}
