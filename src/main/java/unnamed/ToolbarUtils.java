/*
 * Finds the child button that shows a tool bar's navigation icon, or null when there is none.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;

public final class ToolbarUtils {
    private ToolbarUtils() {
    }

    /** The tool bar's navigation button: the image button showing its navigation icon. */
    public static ImageButton getNavigationIconButton(Toolbar toolbar) {
        Drawable icon = toolbar.getNavigationIcon();
        // Without an icon there is nothing to match, so no child is searched.
        if (icon == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Compared by identity, so a child showing an equal but distinct drawable is skipped;
            // the first match wins.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == icon) {
                return (ImageButton) child;
            }
        }
        return null;
    }
}
