/*
 * One-shot pre-draw hook on a bubble's root view. On the first pre-draw it unregisters itself and
 * posts a DelayedRunnable carrying the callback on the controller's handler, to run 50 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class PreDrawDelayListener implements ViewTreeObserver.OnPreDrawListener {
    public final BubbleController owner;
    final ViewGroup root;
    final BubbleCallback callback;

    @Override
    public final boolean onPreDraw() {
        this.root.getViewTreeObserver().removeOnPreDrawListener(this);
        Handler handler = this.owner.handler;
        BubbleCallback callback = this.callback;
        DelayedRunnable delayedRunnable = new DelayedRunnable(this, callback, 4);
        handler.postDelayed(delayedRunnable, 50);
        // Returning true lets the current frame draw; only the callback work waits.
        return true;
    }

    public PreDrawDelayListener(BubbleController bubbleController, ViewGroup viewGroup, BubbleCallback bubbleCallback) {
        this.owner = bubbleController;
        this.root = viewGroup;
        this.callback = bubbleCallback;
    }
}
