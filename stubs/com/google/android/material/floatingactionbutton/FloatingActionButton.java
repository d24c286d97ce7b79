/*
 * Stand-in for Material Components' com.google.android.material.floatingactionbutton
 * .FloatingActionButton: a round image button floating over the content. Members keep the names
 * the project's callers use: b is the button's flag that its owner reads.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean b;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setIcon(FloatingActionButton button, Drawable drawable) {
        button.setImageDrawable(drawable);
    }
}
