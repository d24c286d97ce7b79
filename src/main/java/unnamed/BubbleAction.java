package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.util.Log;

/**
 * Two things under one name: a button of the legacy bubble (built by newBuilder), and a Runnable of
 * the bubble's own steps: kind 18 ends a hide, kind 20 puts the bubble back on its side after a
 * layout.
 */
public final class BubbleAction implements Runnable {
    private final int kind;
    public final BubbleController bubble;
    public final Icon icon;
    public final PendingIntent intent;
    public final boolean enabled;
    public final String action;

    BubbleAction(BubbleActionBuilder builder) {
        this.kind = -1;
        this.bubble = null;
        this.icon = builder.icon;
        this.intent = builder.intent;
        this.enabled = builder.enabled;
        this.action = builder.action;
    }

    public BubbleAction(BubbleController bubble, int kind) {
        this.kind = kind;
        this.bubble = bubble;
        this.icon = null;
        this.intent = null;
        this.enabled = false;
        this.action = null;
    }

    public static BubbleActionBuilder newBuilder() {
        return new BubbleActionBuilder();
    }

    /** A button's tap sends its intent. */
    public final void send() {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("hrtc_Bubble", "Action intent canceled: " + action);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                if (bubble.viewHolder.root.getParent() != null) {
                    bubble.windowManager.removeView(bubble.viewHolder.root);
                }
                bubble.animator = null;
                bubble.isHiding = false;
                bubble.hideRequested = false;
                bubble.showState = 0;
                bubble.viewHolder.setShowing(false);
                return;
            case 20:
                bubble.applySide(bubble.isOnRightSide());
                return;
            default:
                return;
        }
    }
}
