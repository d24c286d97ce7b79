/*
 * Shows one sliding-arrow hint per run, placed at fractions x and y of the screen and pointing in
 * a Direction.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

/**
 * Kind 0 draws a sliding arrow on HelpRtcController's ArrowOverlay. Any other kind drops the arrow
 * if capture is paused, and otherwise reposts as kind 0 on the main thread. The two constructors
 * store the controller/helper and the direction in opposite fields.
 */
public final class ArrowSlideRunnable implements Runnable {
  private final int kind;
  public final Object argument;
  public final float x;
  public final float y;
  public final Object target;

  @Override
  public final void run() {
    HelpRtcController controller;
    ArrowOverlay overlay;
    Direction direction;
    switch (kind) {
      case 0:
        controller = (HelpRtcController) target;

        overlay = controller.powerSaveMonitor;
        overlay.show();

        direction = (Direction) argument;

        // Unboxing would throw for a direction with no map entry; the static block puts all four
        // Direction constants in the map.
        int degrees = (Integer) ArrowOverlay.rotationByDirection.get(direction);
        ImageView imageView = overlay.arrowImage;
        imageView.setRotation((float) degrees);

        imageView = overlay.arrowImage;
        // measure(0, 0) uses unspecified specs, so the image takes its natural size; placeAt and
        // the slide distance both read that measured size.
        imageView.measure(0, 0);

        imageView = overlay.arrowImage;
        overlay.placeAt(imageView, x, y);

        FrameLayout viewGroup = overlay.container;
        viewGroup.addView(overlay.arrowImage);
        // In power-save mode the arrow stays still, and removeRunnable is posted after
        // slideDuration instead of animating.
        if (overlay.powerSaveMode) {
          viewGroup = overlay.container;
          viewGroup.postDelayed(overlay.removeRunnable, Flags.slideDuration());
        } else {
          imageView = overlay.arrowImage;

          ViewPropertyAnimator animate = imageView.animate();

          long duration2 = Flags.slideDuration();
          // The kind-6 TaskRunnable2 on the overlay runs when the slide ends.
          animate = animate.setDuration(duration2).setInterpolator(ArrowOverlay.interpolator).withEndAction(
              new TaskRunnable2(overlay, 6));

          // Slide the arrow three times its size in the pointed direction.
          switch (direction.ordinal()) {
            // Cases follow Direction ordinals: 0 is UP and moves y negative, 1 is DOWN, 2 is LEFT
            // and 3 is RIGHT. Example: a 60 px tall arrow pointing UP moves 180 px up.
            case 0:
              animate.yBy((float) overlay.arrowImage.getMeasuredHeight() * -3.0f);
              break;
            case 1:
              animate.yBy((float) overlay.arrowImage.getMeasuredHeight() * 3.0f);
              break;
            case 2:
              animate.xBy((float) overlay.arrowImage.getMeasuredWidth() * -3.0f);
              break;
            case 3:
              animate.xBy((float) overlay.arrowImage.getMeasuredWidth() * 3.0f);
              break;
            default:
              break;
          }
          animate.start();
        }
        break;
      default:
        ScreenshareService screenshareService = (ScreenshareService) ((HelpUiHelper) argument).target;
        // A paused capturer drops the hint entirely rather than queuing it.
        if (screenshareService.capturer.paused) {
          return;
        }

        HelpRtcController session = screenshareService.session;
        // Passes the fields back in kind-0 order: the session becomes target, and the Direction
        // read from target becomes argument.
        session.runOnMainThread(new ArrowSlideRunnable(session, x, y, (Direction) target, 0));
        break;
    }
  }

  public ArrowSlideRunnable(HelpUiHelper helpUiHelper, float x, float y,
                            Direction direction, int kind, byte[] marker) {
    this.kind = kind;
    this.argument = helpUiHelper;
    this.x = x;
    this.y = y;
    this.target = direction;
  }

  public ArrowSlideRunnable(HelpRtcController controller, float x, float y, Direction direction, int kind) {
    this.kind = kind;
    this.target = controller;
    this.x = x;
    this.y = y;
    this.argument = direction;
  }
}
