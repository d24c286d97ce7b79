package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class BubbleActionBuilder {
    Icon icon;
    PendingIntent intent;
    boolean enabled = true;
    public String action;

    public final BubbleActionBuilder setIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public final BubbleActionBuilder setIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    public final BubbleActionBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final BubbleAction build() {
        return new BubbleAction(this);
    }
}
