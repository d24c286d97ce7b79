package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

/**
 * A {@link FrameLayout} that re-applies the bubble position on configuration changes and
 * handles the back key.
 */
public final class DragFrameLayout extends FrameLayout {
    public HelpUiHelper presenterHolder;
    public HelpUiHelper keyHolder;

    public DragFrameLayout(Context context) {
        super(context);
    }

    /**
     * Re-applies the position from the existing {@link WindowManager.LayoutParams}, as the
     * screen bounds may have changed.
     */
    @Override
    public final void dispatchConfigurationChanged(Configuration configuration) {
        super.dispatchConfigurationChanged(configuration);
        // With no presenterHolder there is nothing to reposition.
        if (presenterHolder != null) {
            // Make sure the bubble is fully on-screen.
            BubbleCallback bubbleCallback = (BubbleCallback) presenterHolder.target;
            // Reset the drag listener, as the touch bounds will have changed on screen rotate.
            ViewAnimator viewAnimator = bubbleCallback.bubbleView;
            BubbleController bubbleController = bubbleCallback.controller;
            // The new listener re-reads the display metrics for the new orientation, registers
            // itself on the bubble view, and starts with new springs.
            bubbleCallback.dragListener = new DragTouchListener(viewAnimator, bubbleController);
            // Positional information needs to be re-applied from the existing LayoutParams.
            DragTouchListener dragTouchListener = bubbleCallback.dragListener;
            dragTouchListener.ensureSpringAnimations();
            // Right gravity (isOnLeftSide true) springs to maxX, so the bubble stays on the same
            // side.
            dragTouchListener.springX.animateToFinalPosition(DragTouchListener.isOnLeftSide(
                    dragTouchListener.controller.layoutParams) ?
                    dragTouchListener.maxX : dragTouchListener.minX);

            SpringAnimation springY = dragTouchListener.springY;
            FloatPropertyCompat yProperty = dragTouchListener.yProperty;
            WindowManager.LayoutParams layoutParams = dragTouchListener.controller.layoutParams;
            // The current y is re-clamped against the new vertical bounds.
            float yPosition = ((VerticalProperty) yProperty).getYPosition(layoutParams);
            springY.animateToFinalPosition(yPosition);
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        // While keyHolder is set, every back event is handled here and never reaches the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyHolder != null) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                // 关闭 bubble 浮动窗口。
                BubbleController bubbleController = ((BubbleCallback) keyHolder.target).controller;
                // Back changes state only in state 2 with dismissible set. Otherwise false lets
                // the up pass on.
                if (bubbleController.state == 2 && bubbleController.dismissible) {
                    bubbleController.setState(0);
                    return true;
                }
                return false;
            }
            // Back events other than up are consumed.
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }
}
