/*
 * Stand-in for the support library's android.support.v7.widget.RecyclerView: a view group that
 * shows a scrolling list of item views. Its adapter callbacks raise positionsShifted and
 * itemsRemoved when item positions shifted or items went since the last layout.
 * Children are stacked top to bottom.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ItemLayoutManager;
import unnamed.ItemLayoutParams;
import unnamed.ItemViewHolder;
import unnamed.PendingItemAnimator;
import unnamed.ViewRecycler;

public class RecyclerView extends ViewGroup {
    public final ChildHelper childHelper = new ChildHelper();
    public final State state = new State();
    public boolean positionsShifted;
    public boolean itemsRemoved;
    public final ViewRecycler recycler = new ViewRecycler();
    public ItemLayoutManager layoutManager;
    public PendingItemAnimator itemAnimator = new PendingItemAnimator();

    /** The holder of a child laid out with ItemLayoutParams, else null. */
    public static ItemViewHolder getChildViewHolder(View child) {
        if (child == null || !(child.getLayoutParams() instanceof ItemLayoutParams)) {
            return null;
        }
        return ((ItemLayoutParams) child.getLayoutParams()).holder;
    }

    /**
     * Items positionStart to positionStart + itemCount - 1 were removed: holders after them move up
     * by itemCount, holders in the range are marked removed.
     */
    public void offsetPositionRecordsForRemove(int positionStart, int itemCount, boolean applyToPreLayout) {
        int positionEnd = positionStart + itemCount;
        for (int index = 0; index < childHelper.getUnfilteredChildCount(); index++) {
            ItemViewHolder holder = getChildViewHolder(childHelper.getUnfilteredChildAt(index));
            if (holder == null || holder.shouldIgnore()) {
                continue;
            }
            if (holder.position >= positionEnd) {
                holder.offsetPosition(-itemCount, applyToPreLayout);
            } else if (holder.position >= positionStart) {
                holder.addFlags(ItemViewHolder.FLAG_REMOVED);
                holder.offsetPosition(positionStart - 1 - holder.position, applyToPreLayout);
            }
            state.structureChanged = true;
        }
        requestLayout();
    }

    /** Runs the item animator's pending work with the next frame. */
    public void postAnimationRunner() {
        postOnAnimation(() -> itemAnimator.runPendingAnimations());
    }

    /** Puts back the view of a holder that animates, when it has left the list. */
    public void addAnimatingView(ItemViewHolder holder) {
        if (holder.itemView.getParent() == null) {
            addView(holder.itemView);
        }
    }

    public void setChildImportantForAccessibility(ItemViewHolder holder, int importantForAccessibility) {
        holder.itemView.setImportantForAccessibility(importantForAccessibility);
    }

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height += child.getMeasuredHeight();
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childTop = getPaddingTop();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childLeft = getPaddingLeft();
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            childTop += child.getMeasuredHeight();
        }
        // A layout takes in every change the adapter callbacks recorded.
        positionsShifted = false;
        itemsRemoved = false;
        state.structureChanged = false;
        state.deletedInvisibleItemCount = 0;
    }

    /** The list's children, hidden ones (not visible) included. */
    public final class ChildHelper {
        public int getUnfilteredChildCount() {
            return getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return getChildAt(index);
        }

        public boolean isHidden(View view) {
            return view.getParent() == RecyclerView.this && view.getVisibility() != VISIBLE;
        }
    }

    /** What changed in the list since its last layout. */
    public static final class State {
        public boolean structureChanged;
        public int deletedInvisibleItemCount;
    }
}
