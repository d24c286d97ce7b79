/*
 * Wraps the ViewManager that the overlay's views go to in a nested Window holder, made once per
 * ItemOverlay.
 */
package unnamed;

import android.view.ViewManager;

/** An overlay that shows OverlayItems in a window. */
public final class ItemOverlay {
    public final Window overlay;

    public ItemOverlay(ViewManager viewManager) {
        this.overlay = new Window(viewManager);
    }

    public static final class Window {
        public final ViewManager viewManager;

        /**
         * Package-private, so Window objects come only from within this package.
         */
        Window(ViewManager viewManager) {
            this.viewManager = viewManager;
        }
    }
}
