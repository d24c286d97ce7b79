package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import java.util.List;

/** What the legacy bubble shows: its icon, colour, the intent of a tap and its action buttons. */
public final class BubbleOptions {
    public final Icon icon;
    public final int color;
    public final PendingIntent contentIntent;
    public final List actions;

    BubbleOptions(BubbleOptionsBuilder builder) {
        this.icon = builder.icon;
        this.color = builder.color;
        this.contentIntent = builder.contentIntent;
        this.actions = builder.actions;
    }

    public static BubbleOptionsBuilder newBuilder() {
        return new BubbleOptionsBuilder();
    }
}
