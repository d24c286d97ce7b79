/*
 * Draws one tap hint at screen fractions x and y and shrinks it unless power save is on.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

/**
 * Kind 0 draws the tap hint on HelpRtcController's ArrowOverlay. Any other kind hops from
 * HelpUiHelper: it drops the hint if capture is paused, and otherwise reposts itself as kind 0 on
 * the main thread.
 */
public final class ShowHintRunnable implements Runnable {
  private final int kind;
  public final Object target;
  public final float x;
  public final float y;

  @Override
  public final void run() {
    HelpRtcController controller;
    switch (kind) {
      case 0:
        controller = (HelpRtcController) target;

        ArrowOverlay overlay = controller.powerSaveMonitor;
        overlay.show();

        ImageView tapImage = overlay.tapImage;
        // The same ImageView is reused and the animation below ends at 0.7 scale, so both scales
        // are reset to 1 before placing it.
        tapImage.setScaleX(1.0F);

        tapImage = overlay.tapImage;
        tapImage.setScaleY(1.0F);

        tapImage = overlay.tapImage;
        // Measured at natural size so placeAt can center it.
        tapImage.measure(0, 0);

        tapImage = overlay.tapImage;
        overlay.placeAt(tapImage, x, y);

        FrameLayout container = overlay.container;
        tapImage = overlay.tapImage;

        container.addView(tapImage);
        if (overlay.powerSaveMode) {
          container = overlay.container;
          // In power-save mode the hint stays still, and removeRunnable is posted after
          // tapDuration.
          container.postDelayed(overlay.removeRunnable, Flags.tapDuration());
        } else {

          ViewPropertyAnimator animate = overlay.tapImage.animate();

          long time = Flags.tapDuration();

          // Two thirds of tapDuration: for example, 900 ms gives 600 ms. The kind-5 TaskRunnable2
          // runs when the shrink ends.
          long duration = (time + time) / 3L;
          animate.setDuration(duration).scaleX(0.7F).scaleY(0.7F).withEndAction(new TaskRunnable2(overlay, 5)).start();
        }
        break;
      default:
        ScreenshareService screenshareService = (ScreenshareService) ((HelpUiHelper) target).target;
        // A paused capturer drops the hint rather than holding it.
        if (screenshareService.capturer.paused) {
          return;
        }

        controller = screenshareService.session;
        // Rebuilt as kind 0 with the session as target, so the drawing runs on the main thread.
        controller.runOnMainThread(new ShowHintRunnable(controller, x, y, 0));
        break;
    }
  }

  public ShowHintRunnable(HelpUiHelper helpUiHelper, float x, float y, int kind, byte[] marker) {
    this.kind = kind;

    this.target = helpUiHelper;
    this.x = x;
    this.y = y;
  }

  public ShowHintRunnable(HelpRtcController controller, float x, float y, int kind) {
    this.kind = kind;

    this.target = controller;
    this.x = x;
    this.y = y;
  }
}
