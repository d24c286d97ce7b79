/*
 * Stand-in for Material Components' com.google.android.material.card.MaterialCardView: a card
 * that holds other views. c(int) sets the card's background colour, under the name the
 * project's caller uses.
 */
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c(int color) {
        setBackgroundColor(color);
    }
}
