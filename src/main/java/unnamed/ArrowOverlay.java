/*
 * Holds one full-screen overlay window in which an arrow or a tap image is drawn at a point given
 * as fractions of the real display size. ArrowSlideRunnable and ShowHintRunnable drive it in a
 * fixed order: show(), then measure and placeAt, then add the image to the container, then either
 * animate it or post removeRunnable after a delay.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.helprtc.R;

import java.util.HashMap;
import java.util.Map;

public final class ArrowOverlay {
  public static final TimeInterpolator interpolator = new SlideInterpolator();
  /**
   * Rotation in degrees passed to View.setRotation, which turns clockwise; RIGHT keeps the image
   * as drawn.
   */
  public static final Map rotationByDirection = new HashMap(4);
  /**
   * Runs at the start of each show() and is posted after the display duration when power-save mode
   * is on.
   */
  public final Runnable removeRunnable = new TaskRunnable2(this, 4);

  private final Context context = ScreenshareComponents.getAppContext();


  public final WindowManager windowManager = (WindowManager) this.context.getSystemService("window");

  public final PowerManager powerManager = ((PowerManager) this.context.getSystemService("power"));

  /**
   * Read once at construction, so later power-save changes are not seen by this instance.
   */
  public boolean powerSaveMode = this.powerManager.isPowerSaveMode();
  public final FrameLayout container = new FrameLayout(this.context);
  private final LayoutParams layoutParams;

  public final ImageView arrowImage = new ImageView(this.context);
  public final ImageView tapImage = new ImageView(this.context);

  static {
    rotationByDirection.put(Direction.RIGHT, 0);
    rotationByDirection.put(Direction.DOWN, 90);
    rotationByDirection.put(Direction.LEFT, 180);
    rotationByDirection.put(Direction.UP, 270);
  }

  public ArrowOverlay() {
    Context arrowOverlayContext = this.context;
    // Width and height start at 0 and are set to the real display size in show() before the
    // container is added.
    this.layoutParams = new LayoutParams(0, 0, -1, -1,
        HelpRtcController.getOverlayType(), 792, -2);

    this.layoutParams.gravity = 51;

    ImageView imageView = this.arrowImage;
    imageView.setImageResource(R.drawable.img_arrow_red);

    imageView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));

    Drawable tapImageDrawable = arrowOverlayContext.getDrawable(R.drawable.gs_ic_adb_white_24);

    ImageView tapImageView = this.tapImage;
    tapImageView.setImageDrawable(tapImageDrawable);
    tapImageView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
  }

  public final void show() {
    this.removeRunnable.run();
    Point size = new Point();
    WindowManager windowManager = this.windowManager;

    windowManager.getDefaultDisplay().getRealSize(size);

    LayoutParams layoutParams = this.layoutParams;
    layoutParams.width = size.x;
    layoutParams.height = size.y;

    this.windowManager.addView(this.container, this.layoutParams);
  }

  /**
   * Centers the image on the given screen fractions, so the image must be measured first. Example:
   * on a 1080x1920 display, fractions 0.5 and 0.25 with a 100x80 image give x = 540 - 50 = 490 and
   * y = 480 - 40 = 440. Alpha is forced to 1 each time.
   */
  public final void placeAt(ImageView imageView, float xFraction, float yFraction) {
    Point point = new Point();
    this.windowManager.getDefaultDisplay().getRealSize(point);

    imageView.setX((float) point.x * xFraction - (float) imageView.getMeasuredWidth() * 0.5f);
    imageView.setY((float) point.y * yFraction - (float) imageView.getMeasuredHeight() * 0.5f);
    imageView.setAlpha(1.0f);
  }
}
