/*
 * Stand-in for com.google.android.libraries.material.opensearchbar.OpenSearchView: a full-screen
 * search view with a text field, shown over the content and hidden again.
 * isAdjustNothingSoftInputMode() tells whether the window leaves its layout alone while the
 * keyboard shows (then a touch on the content hides the keyboard); the transition states are 1
 * hiding, 2 hidden, 3 showing, 4 shown.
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

/**
 * Builds a background view and a rounded container holding two toolbars, with a single-line text
 * field in the lower one, and starts out gone. show() and hide() pass straight through showing or
 * hiding to shown or hidden, with no animation. A call already in, or heading to, its target state
 * is ignored. setTransitionState sets the view's own visibility, while show() and hide()
 * separately toggle the container.
 */
public class OpenSearchView extends FrameLayout {
    public final View backgroundView;
    public final ClippableRoundedCornerLayout container;
    public final Toolbar navigationToolbar;
    public final Toolbar toolbar;
    public final EditText editText;
    public boolean animatedNavigationIcon;

    private int transitionState = 2;

    public OpenSearchView(Context context) {
        this(context, null);
    }

    public OpenSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundView = new View(context);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container = new ClippableRoundedCornerLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        navigationToolbar = new Toolbar(context);
        toolbar = new Toolbar(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
        toolbar.addView(editText);
        column.addView(navigationToolbar);
        column.addView(toolbar);
        container.addView(column);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void clearFocusAndHideKeyboard() {
        editText.clearFocus();
        InputMethodManager inputMethodManager = getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void hide() {
        if (transitionState == 1 || transitionState == 2) {
            return;
        }
        setTransitionState(1);
        clearFocusAndHideKeyboard();
        container.setVisibility(GONE);
        setTransitionState(2);
    }

    public void requestFocusAndShowKeyboard() {
        editText.requestFocus();
        InputMethodManager inputMethodManager = getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void show() {
        if (transitionState == 3 || transitionState == 4) {
            return;
        }
        setTransitionState(3);
        container.setVisibility(VISIBLE);
        setTransitionState(4);
        requestFocusAndShowKeyboard();
    }

    public boolean isAdjustNothingSoftInputMode() {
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
    public void setTransitionState(int state) {
        transitionState = state;
        setVisibility(state == 2 ? GONE : VISIBLE);
    }
}
