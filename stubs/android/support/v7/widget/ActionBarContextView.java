/*
 * Stand-in for the support library's android.support.v7.widget.ActionBarContextView: the bar
 * that shows an action mode's title, subtitle and custom view in place of the action bar.
 * Members keep the one-letter names the project's callers use: g title, h subtitle, i close
 * button (null when the mode shows none), j title optional; i() clears the bar, j(View) sets the
 * custom view, k/l set title and subtitle, m sets title optional, n() lays the bar out again.
 */
package android.support.v7.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBarContextView extends LinearLayout {
    public CharSequence g;
    public CharSequence h;
    public View i;
    public boolean j;

    private final LinearLayout titleLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private View customView;

    public ActionBarContextView(Context context) {
        this(context, null);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        titleLayout.addView(titleView);
        titleLayout.addView(subtitleView);
    }

    /** Clears the bar once its mode has ended: the title and the custom view go. */
    public void i() {
        removeAllViews();
        customView = null;
    }

    /** Shows view in place of the title, or the title again when view is null. */
    public void j(View view) {
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null) {
            if (titleLayout.getParent() == this) {
                removeView(titleLayout);
            }
            addView(view);
        } else {
            updateTitle();
        }
        requestLayout();
    }

    public void k(CharSequence title) {
        g = title;
        updateTitle();
    }

    public void l(CharSequence subtitle) {
        h = subtitle;
        updateTitle();
    }

    /** An optional title is left out when the bar shows a custom view or has no title text. */
    public void m(boolean titleOptional) {
        if (titleOptional != j) {
            requestLayout();
        }
        j = titleOptional;
        updateTitle();
    }

    /** Lays the bar out again, after its mode's menu was prepared anew. */
    public void n() {
        requestLayout();
        invalidate();
    }

    private void updateTitle() {
        titleView.setText(g);
        subtitleView.setText(h);
        subtitleView.setVisibility(TextUtils.isEmpty(h) ? GONE : VISIBLE);
        boolean showTitle = customView == null && !(j && TextUtils.isEmpty(g));
        if (showTitle && titleLayout.getParent() == null) {
            addView(titleLayout);
        } else if (!showTitle && titleLayout.getParent() == this) {
            removeView(titleLayout);
        }
    }
}
