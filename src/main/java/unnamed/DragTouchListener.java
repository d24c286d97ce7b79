package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Scroller;

/**
 * Handles dragging of the bubble {@link View}. Controls the {@link WindowManager.LayoutParams} to
 * move it around the screen. Detects flings and springs the bubble to a side of the screen.
 */
final class DragTouchListener implements View.OnTouchListener {
    /**
     * Multiple of the minimum fling velocity that a release has to exceed to count as a fling.
     */
    private static final int LAUNCH_THRESHOLD_DISPLAY_LENGTH_PER_SECOND = 8;
    private float initialTouchX;
    private float initialTouchY;
    /**
     * Kept squared so the slop test compares dx²+dy² without a square root.
     */
    private final float touchSlopSquared;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    public SpringAnimation springX;
    public SpringAnimation springY;
    public boolean dragging;
    public final WindowManager windowManager;
    public final Context context;
    public final BubbleController controller;
    /**
     * Both properties read this listener's fields only when called, so creating them before the
     * constructor body runs is harmless as long as nothing calls them first.
     */
    public final FloatPropertyCompat xProperty = new HorizontalProperty(this);
    public final FloatPropertyCompat yProperty = new VerticalProperty(this);
    public final int viewSize;
    public final int offset;
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;

    /**
     * All bounds come from the display metrics at construction, so a rotation needs a new
     * instance.
     */
    public DragTouchListener(View view, BubbleController bubbleController) {
        controller = bubbleController;
        context = view.getContext();
        windowManager = context.getSystemService(WindowManager.class);
        viewSize = context.getResources().getDimensionPixelSize(2131165286);
        offset = context.getResources().getDimensionPixelOffset(2131165285);
        // The margin plus half the view makes this a bound on the centre. For example, margin 16
        // and view 80 give minX 56, and width 1080 then gives maxX 1024.
        minX = context.getResources().getDimensionPixelOffset(2131165283) +
                viewSize / 2;
        minY = context.getResources().getDimensionPixelOffset(2131165284) +
                viewSize / 2;
        maxX = context.getResources().getDisplayMetrics().widthPixels - minX;
        maxY = context.getResources().getDisplayMetrics().heightPixels - minY;
        touchSlopSquared = (float) Math.pow(ViewConfiguration.get(context).getScaledTouchSlop(), 2);
        view.setOnTouchListener(this);
    }

    /**
     * max is applied last, so when min > max the result is max.
     */
    public static float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    /**
     * @return true if the bubble's expanded view opens to the left (that is, the bubble is
     * closest to the right side of the screen).
     */
    public static boolean isOnLeftSide(WindowManager.LayoutParams layoutParams) {
        return (layoutParams.gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }

    /**
     * Compares squared speeds. For example, a minimum fling of 50 px/s times 8 gives 400, and the
     * sum of squares must exceed 160000.
     */
    private boolean isFlingFast(float f, float f2) {
        int minimumFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        int threshold = LAUNCH_THRESHOLD_DISPLAY_LENGTH_PER_SECOND;
        int minFlingSq = minimumFlingVelocity * threshold;
        minFlingSq *= minFlingSq;
        return f * f + f2 * f2 > minFlingSq;
    }

    /**
     * Lazily creates the spring animations for both axes.
     */
    public final void ensureSpringAnimations() {
        // Each spring is created once per listener, and later calls reuse it.
        if (springX == null) {
            springX = new SpringAnimation(controller.layoutParams, xProperty);
            springX.spring = new SpringForce();
            springX.spring.withDefaults();
        }
        if (springY == null) {
            springY = new SpringAnimation(controller.layoutParams, yProperty);
            springY.spring = new SpringForce();
            springY.spring.withDefaults();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float x = motionEvent.getRawX();
        float y = motionEvent.getRawY();
        switch (motionEvent.getActionMasked()) {
            // A fresh tracker is obtained for every gesture, and the last one goes back to the
            // pool. The move case relies on it.
            case MotionEvent.ACTION_DOWN:
                // Start tracking velocity and store the initial position. A gesture cancelled
                // mid-drag left dragging set, so it is cleared here.
                initialTouchX = x;
                initialTouchY = y;
                dragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
                break;
            // ACTION_UP.
            case 1:
                // dragging is set only in the move case, after ensureSpringAnimations, so springX
                // and springY exist on this path.
                if (dragging) {
                    // Spring the bubble to a side of the screen, depending on velocity.
                    int pixelsPerSecond = 1000;
                    ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
                    velocityTracker.computeCurrentVelocity(pixelsPerSecond,
                            viewConfiguration.getScaledMaximumFlingVelocity());
                    float xVelocity = velocityTracker.getXVelocity();
                    float yVelocity = velocityTracker.getYVelocity();
                    if (isFlingFast(xVelocity, yVelocity)) {
                        // Fling the bubble towards a side.
                        int startX = (int) ((HorizontalProperty) xProperty).getXPosition(
                                controller.layoutParams);
                        int startY = (int) ((VerticalProperty) yProperty).getYPosition(
                                controller.layoutParams);
                        // Created once. Four times the system friction makes the computed fling
                        // end sooner.
                        if (scroller == null) {
                            Context context = this.context;
                            scroller = new Scroller(context);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float f3 = 4;
                            float frictionRatio = f3 * scrollFriction;
                            scroller.setFriction(frictionRatio);
                        }
                        // The Scroller only computes a clamped end y and is aborted at once. The
                        // springs do the actual movement.
                        scroller.fling(startX, startY, (int) xVelocity, (int) yVelocity,
                                minX, maxX, minY, maxY);
                        // Where the fling would end; usually higher or lower than where released
                        // pointer-wise,
                        // but the bubble is still on its way there.
                        int endY = scroller.getFinalY();
                        scroller.abortAnimation();
                        boolean launchToRight;
                        // A fast enough horizontal speed alone picks the side. Otherwise the side
                        // nearest the start position wins.
                        if (isFlingFast(xVelocity, 0)) {
                            launchToRight = xVelocity > 0;
                        } else {
                            launchToRight = isNearRightSide(startX);
                        }
                        int endX = launchToRight ? maxX : minX;
                        Point point = new Point(endX, endY);
                        springX.animateToFinalPosition(point.x);
                        springY.animateToFinalPosition(point.y);
                    } else {
                        // No fling, put it back at the closest side.
                        boolean isNearRightSide = isNearRightSide(
                                ((HorizontalProperty) xProperty).getXPosition(controller.layoutParams));
                        int finalX = isNearRightSide ? maxX : minX;
                        springX.animateToFinalPosition(finalX);
                    }
                    dragging = false;
                    BubbleController bubbleController = controller;
                    int keepsakeSize = 0;
                    // Drops the Z raise applied when the drag began.
                    bubbleController.viewHolder.viewAnimator.animate().translationZ(keepsakeSize);
                    if (bubbleController.viewHolder.getContentView().getVisibility() == View.INVISIBLE) {
                        bubbleController.finishDrag(null);
                    }
                } else {
                    // performClick keeps accessibility click events firing, since this listener
                    // consumes the touch.
                    view.performClick();
                    controller.onBubbleClicked();
                }
                break;
            // ACTION_MOVE.
            case 2:
                movement:
                {
                    // Until the pointer leaves the touch slop, a lift-up is treated as a tap.
                    if (!dragging) {
                        float dx = motionEvent.getRawX() - initialTouchX;
                        float dy = motionEvent.getRawY() - initialTouchY;
                        if (!(dx * dx + dy * dy > touchSlopSquared)) {
                            // Leaves only the labelled block, so the movement is still fed to the
                            // velocity tracker.
                            break movement;
                        }
                    }
                    // The pointer has left the touch slop, so this is a drag.
                    if (!dragging) {
                        dragging = true;
                        // Return the bubble to its initial state while it is dragged.
                        BubbleController bubbleController = controller;
                        int visibilityState = 0;
                        bubbleController.setState(visibilityState);
                        // Raise the bubble on the Z axis.
                        BubbleController bubbleController2 = controller;
                        Resources resources = bubbleController2.context.getResources();
                        int draggedZResId = 2131165282;
                        float measure = resources.getDimensionPixelOffset(draggedZResId);
                        bubbleController2.viewHolder.viewAnimator.animate().translationZ(measure);

                    }
                    ensureSpringAnimations();
                    // The raw pointer position becomes the target centre, kept within the
                    // draggable bounds.
                    springX.animateToFinalPosition(clamp(x, minX, maxX));
                    springY.animateToFinalPosition(clamp(y, minY, maxY));
                }
                velocityTracker.addMovement(motionEvent);
                break;
        }
        // Every event is consumed so this view keeps receiving the rest of the gesture.
        return true;
    }

    private boolean isNearRightSide(float f) {
        // Integer midpoint of the centre range. For example, (56 + 1024) / 2 = 540.
        return f > (minX + maxX) / 2;
    }
}
