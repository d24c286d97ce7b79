package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of a list item: the item's holder, and insetsDirty, which asks for its decoration
 * insets to be measured again.
 */
public class ItemLayoutParams extends ViewGroup.LayoutParams {
    public ItemViewHolder holder;
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
