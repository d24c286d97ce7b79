package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;

/**
 * The legacy in-call bubble: a round button in its own window at the side of the screen. A tap
 * unfolds its action buttons; show scales it in, hide scales it out and removes the window. A
 * message replaces the icon for a while.
 *
 * <p>showState: 0 hidden, 1 scaling in, 2 shown. state: 0 folded, 2 unfolded.
 */
public final class BubbleController {
    private static final long MESSAGE_MS = 3000L;

    public final Context context;
    public final Handler handler;
    public final WindowManager windowManager;
    public final BubbleCallback viewHolder;
    public BubbleOptions options;
    public WindowManager.LayoutParams layoutParams;
    public ViewPropertyAnimator animator;
    public ViewPropertyAnimator currentAnimation;
    public int collapseMode;
    public int showState;
    public int state;
    public boolean hideRequested;
    public boolean isHiding;
    public boolean isAnimating;
    public boolean isExpanded;
    public boolean dismissible = true;
    public CharSequence pendingText;
    public int pendingAction;
    public Runnable pendingCollapse;
    public Integer gravityOverride;

    public BubbleController(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.viewHolder = new BubbleCallback(this, context);
        this.viewHolder.dragListener = new DragTouchListener(viewHolder.viewAnimator, this);
    }

    public final void setOptions(BubbleOptions options) {
        this.options = options;
        if (isShowing()) {
            onShow();
        }
    }

    /** Scales the bubble in, adding its window first unless a hide is still running. */
    public final void show() {
        if (collapseMode == 1) {
            collapseMode = 0;
        }
        if (showState == 2 || showState == 1) {
            return;
        }
        hideRequested = false;
        if (layoutParams == null) {
            int type = Build.VERSION.SDK_INT < 26 ? 2002 : 2038;
            layoutParams = new WindowManager.LayoutParams(type, 262696, -3);
            layoutParams.gravity = 51;
            layoutParams.x = context.getResources().getDimensionPixelOffset(2131165283);
            layoutParams.y = 0;
            layoutParams.height = -2;
            layoutParams.width = -2;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
            isHiding = false;
        } else {
            windowManager.addView(viewHolder.root, layoutParams);
            viewHolder.icon.setScaleX(0.0f);
            viewHolder.icon.setScaleY(0.0f);
        }
        viewHolder.setShowing(true);
        showState = 1;
        viewHolder.icon.animate().setInterpolator(new OvershootInterpolator()).scaleX(1.0f).scaleY(1.0f)
                .withEndAction(new HelpTaskRunnable(this, 2)).start();
        onShow();
    }

    /** Puts the options on the views: the bubble's colour and icon, and one button per action. */
    public final void onShow() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(options.color);
        viewHolder.viewAnimator.setBackground(background);
        viewHolder.icon.setImageIcon(options.icon);
        viewHolder.contentView.removeAllViews();
        for (Object item : options.actions) {
            BubbleAction action = (BubbleAction) item;
            ImageButton button = new ImageButton(context);
            button.setImageIcon(action.icon);
            button.setImageTintList(ColorStateList.valueOf(options.color));
            button.setEnabled(action.enabled);
            button.setTag(action.action);
            button.setOnClickListener(new BubbleButtonClick(action));
            viewHolder.contentView.addView(button);
        }
    }

    public final void hide() {
        if (showState == 0) {
            return;
        }
        hideRequested = true;
        // A message still showing hides the bubble when it ends (HelpTaskRunnable kind 5).
        if (isHiding || viewHolder.viewAnimator.getDisplayedChild() == 1) {
            return;
        }
        hideAndRun(new BubbleAction(this, 18));
    }

    /** Scales the bubble out, then runs the end action, which removes the window. */
    public final void hideAndRun(Runnable endAction) {
        isHiding = true;
        setState(0);
        animator = viewHolder.icon.animate().scaleX(0.0f).scaleY(0.0f).withEndAction(endAction);
        animator.start();
    }

    /** Shows the message now if the bubble is up, else once it has scaled in. */
    public final void showMessage(String message) {
        if (showState == 2) {
            showText(message);
        } else {
            pendingText = message;
        }
    }

    public final void showText(CharSequence text) {
        viewHolder.textView.setText(text);
        viewHolder.viewAnimator.setDisplayedChild(1);
        handler.removeCallbacksAndMessages(viewHolder.textView);
        handler.postAtTime(new HelpTaskRunnable(this, 5), viewHolder.textView, android.os.SystemClock.uptimeMillis() + MESSAGE_MS);
    }

    public final void onBubbleClicked() {
        setState(isExpanded ? 0 : 2);
    }

    public final void collapse(int mode) {
        collapseMode = mode;
        setState(0);
    }

    /** 2 unfolds the action buttons, 0 folds them. */
    public final void setState(int state) {
        this.state = state;
        isExpanded = state == 2;
        if (isExpanded) {
            applySide(isOnRightSide());
            viewHolder.setContentVisibility(View.VISIBLE);
        } else {
            viewHolder.setContentVisibility(View.INVISIBLE);
        }
    }

    /** After a drag the bubble settles on the side it was left nearest to. */
    public final void finishDrag(Runnable then) {
        applySide(isOnRightSide());
        if (then != null) {
            then.run();
        }
    }

    /** On the right side the buttons unfold to the left of the bubble. */
    public final void applySide(boolean onRightSide) {
        viewHolder.root.setLayoutDirection(onRightSide ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public final void updateSide(boolean onRightSide) {
        applySide(onRightSide);
    }

    public final boolean isOnRightSide() {
        return layoutParams != null && (layoutParams.gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }

    /** An action chosen while the bubble was busy: 1 unfolds it. */
    public final void runPendingAction() {
        if (pendingAction == 1) {
            setState(2);
        }
    }

    public final void runAfterLayout(Runnable runnable) {
        viewHolder.root.post(runnable);
    }

    public final boolean isShowing() {
        return showState == 1 || showState == 2;
    }

    public final View getWindowView() {
        return viewHolder.root;
    }

    private static final class BubbleButtonClick implements View.OnClickListener {
        private final BubbleAction action;

        BubbleButtonClick(BubbleAction action) {
            this.action = action;
        }

        @Override
        public final void onClick(View view) {
            action.send();
        }
    }
}
