/*
 * Stand-in for the support library's android.support.v7.widget.RecyclerView: a view group that
 * shows a scrolling list of item views. Members keep the one-letter names the project's callers
 * use: h the helper over its children, G the layout state, I and J the flags its adapter
 * callbacks raise when item positions shifted (I) or items went (J) since the last layout.
 * Children are stacked top to bottom.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public final ChildHelper h = new ChildHelper();
    public final State G = new State();
    public boolean I;
    public boolean J;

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
        I = false;
        J = false;
        G.structureChanged = false;
        G.deletedInvisibleItemCount = 0;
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
