/*
 * Touch handler whose behaviour depends on kind. Kind 0 collapses an expanded bubble on a touch
 * outside it. Kind 1 schedules a popup's delayed action when a press starts inside the popup and
 * cancels it on release. Kind 2 blocks touches while an overlay exists and dismisses it on a
 * press. Any other kind clears an OpenSearchView's focus and keyboard. Only kinds 0 and 2 ever
 * consume an event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;

public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    private final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                BubbleCallback bubbleCallback = (BubbleCallback) this.target;
                // Action 4 is MotionEvent.ACTION_OUTSIDE; it is consumed only when the bubble is
                // expanded.
                if (bubbleCallback.bubble.isExpanded && motionEvent.getActionMasked() == 4) {
                    bubbleCallback.bubble.collapse(0);
                    return true;
                }
                return false;
            case 1:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. A down at (10, 20) inside a 300 by
                // 100 popup posts the delayed action for 250 ms; an up removes it, so the action
                // runs only if the press is held that long.
                if (action == 0) {
                    PopupWindow popup = ((PopupHolder) this.target).popup;
                    if (popup != null && popup.isShowing() && x >= 0 && x < ((PopupHolder) this.target).popup.getWidth() && y >= 0 && y < ((PopupHolder) this.target).popup.getHeight()) {
                        PopupHolder popupPresenter = (PopupHolder) this.target;
                        popupPresenter.handler.postDelayed(popupPresenter.delayedAction, 250);
                    }
                } else if (action == 1) {
                    PopupHolder popupPresenter2 = (PopupHolder) this.target;
                    popupPresenter2.handler.removeCallbacks(popupPresenter2.delayedAction);
                }
                // False in every case, so the event still reaches the view's own handling.
                return false;
            case 2:
                // Once the overlay is destroyed, events pass through. Otherwise every event is
                // consumed, and a down also dismisses.
                if (((OverlayController) this.target).destroyed) {
                    return false;
                }
                if (motionEvent.getAction() == 0) {
                    ((OverlayController) this.target).dismiss();
                    return true;
                }
                return true;
        }
        // Reached by any kind other than 0, 1 and 2; the event is never consumed here.
        OpenSearchView openSearchView = (OpenSearchView) this.target;
        if (openSearchView.isAdjustNothingSoftInputMode()) {
            openSearchView.clearFocusAndHideKeyboard();
        }
        return false;
    }

    public TouchListener(BubbleCallback bubbleCallback, int kind) {
        this.kind = kind;
        this.target = bubbleCallback;
    }

    public TouchListener(OverlayController overlayController, int kind) {
        this.kind = kind;
        this.target = overlayController;
    }

    public TouchListener(OpenSearchView openSearchView, int kind) {
        this.kind = kind;
        this.target = openSearchView;
    }

    public TouchListener(PopupHolder popupPresenter, int kind) {
        this.kind = kind;
        this.target = popupPresenter;
    }
}
