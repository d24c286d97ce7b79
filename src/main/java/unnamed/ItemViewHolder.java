package unnamed;

import android.view.View;

/** A list item's view with its adapter position and state flags. */
public class ItemViewHolder {
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_IGNORE = 8;
    public static final int FLAG_FULL_UPDATE = 16;
    public static final int FLAG_REMOVED = 32;

    public final View itemView;
    public int position = -1;
    public int preLayoutPosition = -1;
    public int flags;
    public int pendingAccessibilityState;
    public boolean recyclable = true;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }

    public final boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    /** Moves the position by offset; the pre-layout position too when applyToPreLayout is set. */
    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
    }

    public final void addFlags(int newFlags) {
        flags |= newFlags;
    }

    /** The whole item is rebound, not only a part of it. */
    public final void markFullUpdate() {
        addFlags(FLAG_FULL_UPDATE);
    }

    public final void setIsRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
