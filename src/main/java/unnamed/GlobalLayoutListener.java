package unnamed;

import android.view.ViewTreeObserver;

/**
 * Kind 4 waits for the overlay panel's first layout after a show request, then reveals the panel
 * from the bubble; animateReveal removes this listener.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final int kind;
    public final OverlayController owner;

    public GlobalLayoutListener(OverlayController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        owner.shareController.animateReveal(true);
    }
}
