/*
 * Stand-in for Material Components' com.google.android.material.internal
 * .ClippableRoundedCornerLayout: the container of the open search view, a FrameLayout whose
 * height, offset and visibility the project's animations use.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public ClippableRoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
