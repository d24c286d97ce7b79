package unnamed;

import android.view.View;

/** Lays out a list's items and is told of adapter changes. */
public interface ItemLayoutManager {
    void onItemsAdded(int positionStart, int itemCount);

    void onItemsRemoved(int positionStart, int itemCount);

    void onItemsUpdated(int positionStart, int itemCount);

    void removeAndRecycleView(View child, ViewRecycler recycler);
}
