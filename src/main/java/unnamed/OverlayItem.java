package unnamed;

import android.view.View;

/** A view shown in an ItemOverlay. */
public final class OverlayItem {
    public final View view;

    public OverlayItem(View view) {
        this.view = view;
    }
}
