package unnamed;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * 水平方向。
 *
 * <p>Provides the x position of the bubble, as bubbles float around the side which they're
 * nearest.
 *
 * <p>When the bubble moves across the middle line, switch its gravity to the corresponding side.
 * The vertical gravity is always {@link Gravity#TOP}.
 */
final class HorizontalProperty extends FloatPropertyCompat {
    final DragTouchListener dragListener;

    /**
     * The object must be a WindowManager.LayoutParams, or the cast throws ClassCastException.
     */
    @Override
    public final float getValue(Object obj) {
        return getXPosition((android.view.WindowManager.LayoutParams) obj);
    }

    @Override
    public final void setValue(Object obj, float f) {
        setXPosition((android.view.WindowManager.LayoutParams) obj, f);
    }

    /**
     * Returns the bubble's centre x in screen pixels, clamped to [minX, maxX], for the spring
     * animations.
     */
    public final float getXPosition(WindowManager.LayoutParams layoutParams) {
        // Centre of the bubble, measured from the side given by the gravity.
        int xPos = layoutParams.x + dragListener.viewSize / 2 + dragListener.offset;
        // The LayoutParams always position from the left side, so if it's currently on the right,
        // measure from that side.
        if (DragTouchListener.isOnLeftSide(layoutParams)) {
            DisplayMetrics displayMetrics = dragListener.context.getResources().getDisplayMetrics();
            // Mirrors across the screen width. For example, width 1080, x 40, viewSize 80 and
            // offset 10 give a centre of 90, which becomes 990.
            xPos = displayMetrics.widthPixels - xPos;
        }
        // Clamp the value within the draggable x range.
        return DragTouchListener.clamp(xPos, dragListener.minX, dragListener.maxX);
    }

    /**
     * f is the target centre x in screen pixels. This is the inverse of getXPosition.
     */
    public final void setXPosition(WindowManager.LayoutParams layoutParams, float f) {
        // Figure out whether the layout is currently on the right side.
        boolean currentlyOnLeftSide = DragTouchListener.isOnLeftSide(layoutParams);
        // Move to the side nearest to the pointer.
        DisplayMetrics displayMetrics = dragListener.context.getResources().getDisplayMetrics();
        // Unless a gravity override is set, then its side is used.
        boolean moveToRight = dragListener.controller.gravityOverride == null ?
                f > displayMetrics.widthPixels / 2 :
                (dragListener.controller.gravityOverride & Gravity.RIGHT) == Gravity.RIGHT;
        // Half the view plus the offset. For example, viewSize 80 and offset 10 give 50, so f 300
        // on the left side gives x 250.
        int offsetPos = dragListener.viewSize / 2 + dragListener.offset;
        layoutParams.x = (int) (moveToRight ?
                displayMetrics.widthPixels - f - offsetPos : f - offsetPos);
        layoutParams.gravity = (moveToRight ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP;
        // isOnLeftSide is true for right gravity, so this differs only when the bubble actually
        // changes side.
        if (currentlyOnLeftSide != moveToRight) {
            // If the gravity changed, make sure the menu contents are updated accordingly.
            dragListener.controller.updateSide(moveToRight);
        }
        // While hidden, only the params object changes.
        if (dragListener.controller.isShowing()) {
            dragListener.windowManager.updateViewLayout(
                    dragListener.controller.getWindowView(), layoutParams);
        }
    }

    public HorizontalProperty(DragTouchListener dragTouchListener) {
        dragListener = dragTouchListener;
    }
}
