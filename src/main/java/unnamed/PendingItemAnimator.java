package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Collects item animations until they are run together. */
public class PendingItemAnimator {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();

    /**
     * Puts the view back at its old place and queues the move to its new one. Returns false when
     * it has not moved, so there is nothing to run.
     */
    public boolean animateMove(ItemViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(holder);
        return true;
    }

    /** Stops the holder's running animation and drops it from every queue. */
    public void resetAnimation(ItemViewHolder holder) {
        holder.itemView.animate().cancel();
        pendingAdditions.remove(holder);
        pendingRemovals.remove(holder);
        pendingMoves.remove(holder);
    }
}
