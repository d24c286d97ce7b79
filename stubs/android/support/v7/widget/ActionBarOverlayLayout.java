/*
 * Stand-in for the support library's android.support.v7.widget.ActionBarOverlayLayout: the
 * layout that holds an activity's content under its action bar. The project only passes it on
 * to have its window insets applied again, so a FrameLayout does the work.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
