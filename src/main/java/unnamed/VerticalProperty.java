package unnamed;

import android.view.WindowManager;

/**
 * 竖直方向。
 *
 * <p>Provides the y position of the bubble. During bubble drags, the vertical position can
 * be set by the user, or
 * follow a fling gesture.
 */
final class VerticalProperty extends FloatPropertyCompat {
    final DragTouchListener dragListener;

    /**
     * The object must be a WindowManager.LayoutParams, or the cast throws.
     */
    @Override
    public final float getValue(Object obj) {
        return getYPosition((WindowManager.LayoutParams) obj);
    }

    @Override
    public final void setValue(Object obj, float f) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) obj;
        // LayoutParams.y counts down from the top of the screen, so remove the bubble size and
        // offset.
        layoutParams.y = (int) f - dragListener.viewSize - dragListener.offset;
        // The window is only updated while it is showing.
        if (dragListener.controller.isShowing()) {
            dragListener.windowManager.updateViewLayout(
                    dragListener.controller.getWindowView(), layoutParams);
        }
    }

    /**
     * Inverse of b. For example, y 200, viewSize 80 and offset 10 give 290 before clamping to
     * [minY, maxY].
     */
    public final float getYPosition(WindowManager.LayoutParams layoutParams) {
        int yPos = layoutParams.y + dragListener.viewSize + dragListener.offset;
        return DragTouchListener.clamp(yPos, dragListener.minY, dragListener.maxY);
    }

    public VerticalProperty(DragTouchListener dragTouchListener) {
        dragListener = dragTouchListener;
    }
}
