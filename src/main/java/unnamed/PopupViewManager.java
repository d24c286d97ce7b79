/*
 * Draws a border around the whole screen with four thin overlay windows and shows a text strip
 * along the bottom edge. layoutViews adds or updates all five windows from the real display size,
 * and hide() removes them. FadeHandler and FadeOutListener fade the text and can call hide() again
 * once hidden is set. The five views and the handler must be assigned before these methods run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.google.android.apps.helprtc.R;

public final class PopupViewManager {
  public View topView;
  public View bottomView;
  public View leftView;
  public View rightView;
  public TextView textView;
  public final Context context;
  private final WindowManager windowManager;
  public Handler handler = null;
  public boolean hidden = false;

  public PopupViewManager(Context context) {
    this.context = context;

    this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
  }

  /**
   * Adds the view on first use and updates it afterwards, so layoutViews can run again without
   * adding a window twice.
   */
  private final void addOrUpdateView(View view, int x, int y, int width, int height) {
    LayoutParams layoutParams = new LayoutParams(width, height, HelpRtcController.getOverlayType(), 408, -2);

    layoutParams.x = x;
    layoutParams.y = y;
    layoutParams.gravity = 51;
    if (view.getParent() != null) {
      this.windowManager.updateViewLayout(view, layoutParams);
    } else {
      this.windowManager.addView(view, layoutParams);
    }
  }

  private final void removeViewSafely(View view) {
    if (view != null && view.getParent() != null) {
      this.windowManager.removeView(view);
    }
  }

  public final void hide() {
    this.hidden = true;

    this.textView.clearAnimation();

    // handler starts null and must be set before hide(); clearing it stops pending fade messages.
    handler.removeCallbacksAndMessages(null);

    removeViewSafely(topView);
    removeViewSafely(bottomView);
    removeViewSafely(leftView);
    removeViewSafely(rightView);
    removeViewSafely(textView);
  }

  public final void layoutViews() {
    Point point = new Point();
    this.windowManager.getDefaultDisplay().getRealSize(point);

    int overlayBorderThicknessPx = (int) this.context.getResources().getDimension(R.dimen.overlay_border_thickness);
    int textViewHeight = (int) context.getResources().getDimension(R.dimen.text_view_height);

    // Example on 1080x1920 with 8 px borders and 100 px text height: top (0,0) 1080x8, bottom
    // (0,1912) 1080x8, left (0,8) 8x1904, right (1072,8) 8x1904, text (0,1820) 1080x100. The side
    // strips start below the top strip and stop above the bottom one, so the corners are not
    // covered twice.
    addOrUpdateView(this.topView, 0, 0, point.x, overlayBorderThicknessPx);

    addOrUpdateView(this.bottomView, 0, point.y - overlayBorderThicknessPx, point.x, overlayBorderThicknessPx);

    View view = this.leftView;

    int j = overlayBorderThicknessPx + overlayBorderThicknessPx;
    addOrUpdateView(view, 0, overlayBorderThicknessPx, overlayBorderThicknessPx, point.y - j);
    view = this.rightView;
    addOrUpdateView(view, point.x - overlayBorderThicknessPx, overlayBorderThicknessPx, overlayBorderThicknessPx, point.y - j);
    addOrUpdateView(this.textView, 0, point.y - textViewHeight, point.x, textViewHeight);
  }
}
