/*
 * Shows a draggable bubble and an expandable panel as two overlay windows and serves as
 * HelpRtcController's NotificationCallbacks. The constructor builds both views, adds them to the
 * window manager and then computes the clamping bounds. Public calls only post messages to
 * MessageQueueHandler, which changes the views later. moveView keeps positions in bounds, and
 * destroyed, set by dismiss(), stops the handler and the drag listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.helprtc.R;

public final class OverlayController implements NotificationCallbacks {
  public final WindowManager windowManager;
  private final PowerManager powerManager;
  /**
   * Read in the constructor and refreshed by onUpdate(); shouldSkipAnimation uses it.
   */
  private Boolean powerSaveMode;
  public final MessageQueueHandler handler;
  public final LayoutParams bubbleParams;
  public final LayoutParams overlayParams;
  public final ImageView bubbleImage;
  public final ComponentHelper bubbleDrawable;
  public final LinearLayout overlayLayout;
  public final int overlayBackgroundColor;
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public final Button primaryButton;
  public final Button secondaryButton;
  private final Button tertiaryButton;
  /**
   * Drag distance in pixels below which a bubble release counts as a tap.
   */
  public final float dismissThreshold;
  private final int margin;
  public final HelpUiHelper shareController;
  /**
   * Half the display size minus margin, set by onCreate(); moveView keeps each view's center
   * within plus or minus these values.
   */
  int maxX;
  int maxY;
  public boolean destroyed = false;
  public final HelpRtcController host;

  public OverlayController(HelpRtcController host, Context baseContext) {
    this.host = host;

    this.windowManager = (WindowManager) baseContext.getSystemService(Context.WINDOW_SERVICE);

    this.powerManager = (PowerManager) baseContext.getSystemService(Context.POWER_SERVICE);

    this.powerSaveMode = this.powerManager.isPowerSaveMode();

    MessageQueueHandler messageQueueHandler = new MessageQueueHandler(this);
    this.handler = messageQueueHandler;

    this.bubbleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        HelpRtcController.getOverlayType(), 264, PixelFormat.TRANSLUCENT);
    float measuredWidth = baseContext.getResources().getDimension(R.dimen.dim_40);
    Point size = new Point();
    this.windowManager.getDefaultDisplay().getRealSize(size);

    // Example: a 1080 px wide display and a 120 px dim_40 give (1080 - 120) / 2 = 480 and offset
    // 440, so x becomes 440, or -440 in the mirrored case.
    int i = (size.x - ((int) measuredWidth)) / 2;
    int offsetX = i - 40;
    LayoutParams bubbleParams = this.bubbleParams;
    // Mirror the horizontal offset for right-to-left layouts.
    if ((baseContext.getResources().getConfiguration().screenLayout & 192) != 128) {
      i = offsetX;
    } else {
      i = -offsetX;
    }
    bubbleParams.x = i;
    this.overlayParams = new LayoutParams(-2, -2, HelpRtcController.getOverlayType(), 262402, -3);
    this.overlayParams.dimAmount = (float) ((Flags.INSTANCE).get().dimAmount());

    ImageView bubbleView = new ImageView(baseContext);
    this.bubbleImage = bubbleView;

    DragTouchListener2 dragTouchListener = new DragTouchListener2(this);

    this.bubbleImage.setOnTouchListener(dragTouchListener);
    this.bubbleImage.setOnClickListener(new ScreenshareClickListener(this, 2));

    Context context = this.bubbleImage.getContext();
    float circleRadiusPx = baseContext.getResources().getDimension(R.dimen.dim_40);
    ComponentHelper helper = new ComponentHelper(context, (int) circleRadiusPx);
    this.bubbleDrawable = helper;

    bubbleView.setImageDrawable((Drawable) helper.state);

    bubbleView.setLayoutParams(this.bubbleParams);
    bubbleView.setScaleType(ImageView.ScaleType.CENTER);

    float bubbleElevationPx = baseContext.getResources().getDimension(R.dimen.dim_3);
    bubbleView.setElevation(bubbleElevationPx);

    bubbleView.setVisibility(View.INVISIBLE);
    bubbleView.requestLayout();

    LayoutInflater inflater = (LayoutInflater) baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View overlayView = inflater.inflate(R.layout.layout_overlay, null);
    this.overlayLayout = (LinearLayout) overlayView;

    TouchListener touchListener = new TouchListener(this, 2);
    this.overlayLayout.setOnTouchListener(touchListener);

    LinearLayout linearLayout = this.overlayLayout;
    linearLayout.setLayoutParams(this.overlayParams);

    linearLayout.setVisibility(View.INVISIBLE);
    linearLayout.requestLayout();

    Drawable background = linearLayout.getBackground();
    // The inflated layout's background must be a ColorDrawable or this cast fails. Its color is
    // kept so the no-animation show path can set it back.
    this.overlayBackgroundColor = ((ColorDrawable) background).getColor();

    this.layoutListener = new GlobalLayoutListener(this, 4);

    this.primaryButton = (Button) overlayView.findViewById(R.id.primary_action);

    Button btn = (Button) overlayView.findViewById(R.id.cancel_confirmation_button);
    this.secondaryButton = btn;

    this.tertiaryButton = (Button) overlayView.findViewById(R.id.update_confirmation_button);

    this.primaryButton.setOnClickListener(new ButtonClickListener(this, 20));
    btn.setOnClickListener(new ScreenshareClickListener(this, 1));
    this.tertiaryButton.setOnClickListener(new ScreenshareClickListener(this, 0));

    // Converts the flag's dp value to pixels with the display density; for example, 8 dp at
    // density 2.0 gives 16 px.
    this.dismissThreshold = TypedValue.applyDimension(1, (float) ((Flags.INSTANCE).get().dismissThresholdDp()),
        baseContext.getResources().getDisplayMetrics());
    this.margin = (int) baseContext.getResources().getDimension(R.dimen.margin);

    // Both views are added before onCreate() runs, because moveView calls updateViewLayout, which
    // needs attached views.
    this.windowManager.addView(this.bubbleImage, this.bubbleParams);
    this.windowManager.addView(this.overlayLayout, this.overlayParams);
    onCreate();
    this.shareController = new HelpUiHelper(this);
  }

  /**
   * Only views with a parent are removed, since removing a view that is not attached would throw.
   */
  private final void removeViewSafely(View view) {
    if (view.getParent() != null) {
      this.windowManager.removeView(view);
    }
  }

  @Override
  public final void onCreate() {
    DisplayMetrics metrics = new DisplayMetrics();
    this.windowManager.getDefaultDisplay().getMetrics(metrics);

    // Example: 1080x1920 pixels with a 32 px margin give maxX 508 and maxY 928.
    int maxX = metrics.widthPixels / 2 - this.margin;
    int maxY = metrics.heightPixels / 2 - this.margin;
    // Views are moved again only when the bounds change, and not after dismiss, so they stay
    // inside the new limits.
    if (this.maxX != maxX || this.maxY != maxY) {
      this.maxX = maxX;
      this.maxY = maxY;

      if (!this.destroyed) {
        View view = this.overlayLayout;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LayoutParams windowParams = (LayoutParams) layoutParams;
        moveView(view, windowParams.x, windowParams.y);
        ImageView image = this.bubbleImage;
        layoutParams = image.getLayoutParams();
        windowParams = (LayoutParams) layoutParams;
        moveView(image, windowParams.x, windowParams.y);
      }
    }
  }

  @Override
  public final void dismiss() {
    // Pending messages are dropped first so none acts on removed views; destroyed also makes later
    // messages and touches return early.
    this.handler.removeCallbacksAndMessages(null);

    this.destroyed = true;

    removeViewSafely(this.bubbleImage);
    removeViewSafely(this.overlayLayout);
  }

  @Override
  public final void present() {
    // Message 1 expands the panel if it is hidden; repeated calls made before it is handled
    // collapse to the latest one.
    this.handler.obtainMessage(1).sendToTarget();
  }

  @Override
  public final void onDestroy() {
    this.secondaryButton.setText(R.string.end);
    this.primaryButton.setText(R.string.leave);
    this.tertiaryButton.setText(R.string.stay);
  }

  @Override
  public final void setState(int state) {
    // The state travels as arg1 and selects a StatusStyle when message 3 is handled.
    this.handler.obtainMessage(3, state, 0).sendToTarget();
  }

  @Override
  public final void onUpdate() {
    this.powerSaveMode = this.powerManager.isPowerSaveMode();
  }

  public final void hideOverlay() {
    // Message 2 collapses the panel if it is visible.
    this.handler.obtainMessage(2).sendToTarget();
  }

  /**
   * Clamps x and y so the view's center stays within the bounds from onCreate(), then applies
   * them. Example: maxX 508 and a 120 px wide view give limits -448 to 448, so x = 600 becomes
   * 448.
   */
  final void moveView(View view, int x, int y) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    LayoutParams params = (LayoutParams) layoutParams;

    int clampedX;
    int limitX = this.maxX - view.getWidth() / 2;
    int minX = -limitX;

    if (x < minX) {
      clampedX = minX;
    } else if (x > limitX) {
      clampedX = limitX;
    } else {
      clampedX = x;
    }

    int limitY = this.maxY - view.getHeight() / 2;
    int minY = -limitY;

    if (y < minY) {
      y = minY;
    } else if (y > limitY) {
      y = limitY;
    }

    params.x = clampedX;
    params.y = y;

    this.windowManager.updateViewLayout(view, params);
  }

  /**
   * True when power save was on at the last check or the system animator duration scale is 0; a
   * missing setting also counts as a skip.
   */
  public final boolean shouldSkipAnimation() {
    try {
      return this.powerSaveMode || Settings.Global.getFloat(this.overlayLayout.getContext().getContentResolver(),
          Settings.Global.ANIMATOR_DURATION_SCALE) == 0.0f;
    } catch (Settings.SettingNotFoundException e) {
      e.printStackTrace();
      return true;
    }
  }
}
