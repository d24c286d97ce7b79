/*
 * Collects a legacy bubble's icon, colour, tap intent and action list through chained setters that
 * each return the same builder. build then passes the builder to the BubbleOptions constructor,
 * which copies these four fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

public final class BubbleOptionsBuilder {
    Icon icon;
    int color;
    PendingIntent contentIntent;
    List actions;

    public final BubbleOptionsBuilder setIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public final BubbleOptionsBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public final BubbleOptionsBuilder setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    /** A bubble without actions gets an empty list. */
    public final BubbleOptionsBuilder setDefaults() {
        if (actions == null) {
            actions = new ArrayList();
        }
        return this;
    }

    public final BubbleOptionsBuilder setActions(List actions) {
        this.actions = actions;
        return this;
    }

    public final BubbleOptions build() {
        // Runs before the constructor, so an unset or null action list reaches BubbleOptions as an
        // empty list. The list itself, not a copy, is shared with the built options.
        setDefaults();
        return new BubbleOptions(this);
    }
}
