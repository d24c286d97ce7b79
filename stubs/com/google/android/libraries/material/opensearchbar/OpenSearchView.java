/*
 * Stand-in for com.google.android.libraries.material.opensearchbar.OpenSearchView: a full-screen
 * search view with a text field, shown over the content and hidden again. Members keep the
 * one-letter names the project's callers use: a the background view, b the container, f the
 * navigation tool bar, g the tool bar that holds the text field i, o whether the navigation icon
 * is animated; c() hides the keyboard, d() hides the view, e() focuses the text field and shows
 * the keyboard, l() shows the view, n() tells whether the window leaves its layout alone while
 * the keyboard shows (then a touch on the content hides the keyboard), p(int) sets the
 * transition state (1 hiding, 2 hidden, 3 showing, 4 shown).
 */
package com.google.android.libraries.material.opensearchbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public class OpenSearchView extends FrameLayout {
    public final View a;
    public final ClippableRoundedCornerLayout b;
    public final Toolbar f;
    public final Toolbar g;
    public final EditText i;
    public boolean o;

    private int transitionState = 2;

    public OpenSearchView(Context context) {
        this(context, null);
    }

    public OpenSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new View(context);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        b = new ClippableRoundedCornerLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        f = new Toolbar(context);
        g = new Toolbar(context);
        i = new EditText(context);
        i.setSingleLine(true);
        g.addView(i);
        column.addView(f);
        column.addView(g);
        b.addView(column);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void c() {
        i.clearFocus();
        InputMethodManager inputMethodManager = getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(i.getWindowToken(), 0);
        }
    }

    public void d() {
        if (transitionState == 1 || transitionState == 2) {
            return;
        }
        p(1);
        c();
        b.setVisibility(GONE);
        p(2);
    }

    public void e() {
        i.requestFocus();
        InputMethodManager inputMethodManager = getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(i, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void l() {
        if (transitionState == 3 || transitionState == 4) {
            return;
        }
        p(3);
        b.setVisibility(VISIBLE);
        p(4);
        e();
    }

    public boolean n() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
            return false;
        }
        int mode = ((Activity) context).getWindow().getAttributes().softInputMode;
        return (mode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    /** The view is on screen in every state but hidden (2). */
    public void p(int state) {
        transitionState = state;
        setVisibility(state == 2 ? GONE : VISIBLE);
    }
}
