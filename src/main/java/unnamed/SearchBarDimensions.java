/*
 * Reads five dimension resources once, in the constructor, and keeps them as final fields.
 */
package unnamed;

import android.content.res.Resources;

public final class SearchBarDimensions {
    public final float cornerRadius;
    public final int topMargin;
    public final int iconSize;
    public final int padding;
    public final int bottomMargin;

    public SearchBarDimensions(Resources resources, int cornerRadiusRes, int topMarginRes, int iconSizeRes, int paddingRes, int bottomMarginRes) {
        // Only the corner radius keeps the raw float value; the other four become whole pixels.
        cornerRadius = resources.getDimension(cornerRadiusRes);
        // getDimensionPixelOffset truncates, while getDimensionPixelSize rounds and turns any
        // nonzero value into at least 1 px; for example, 10.6 px gives 10 as an offset but 11 as a
        // size.
        topMargin = resources.getDimensionPixelOffset(topMarginRes);
        iconSize = resources.getDimensionPixelSize(iconSizeRes);
        padding = resources.getDimensionPixelSize(paddingRes);
        bottomMargin = resources.getDimensionPixelOffset(bottomMarginRes);
    }
}
