package unnamed;

import android.view.View;

/**
 * Kind 20 is the overlay panel's primary button, shown while sharing runs: it pauses the sharing
 * and folds the panel back into the bubble.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final int kind;
    public final OverlayController owner;

    public ButtonClickListener(OverlayController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.host.pauseSharing();
        owner.hideOverlay();
    }
}
