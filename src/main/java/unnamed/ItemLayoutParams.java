package unnamed;

import android.view.ViewGroup;

/** Layout params of a list item; insetsDirty asks for its decoration insets to be measured again. */
public class ItemLayoutParams extends ViewGroup.LayoutParams {
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
