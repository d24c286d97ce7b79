/*
 * Stand-in for Material Components' com.google.android.material.button.MaterialButton: a
 * button styled by the Material theme. The project shows, hides and clicks it as a plain
 * Button.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
