/*
 * Stand-in for the support library's android.support.v7.widget.Toolbar: a tool bar with a
 * navigation button, title and menu, here the platform's own Toolbar under the support name.
 * The project only builds one and reads it as a view.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
