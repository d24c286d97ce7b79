package unnamed;

import java.util.ArrayList;

/**
 * Keeps item holders for reuse: scrapped ones are detached for this layout, cached ones keep their
 * position, and recycled ones are free for any position.
 */
public final class ViewRecycler {
    public final ArrayList scrapViews = new ArrayList();
    public final ArrayList cachedViews = new ArrayList();
    public final ArrayList recycledViews = new ArrayList();

    /** Moves the cached holder at index to the recycled ones. */
    public final void recycleCachedViewAt(int index) {
        recycledViews.add(cachedViews.remove(index));
    }

    public final void unscrapView(ItemViewHolder holder) {
        scrapViews.remove(holder);
    }
}
