package com.google.android.apps.helprtc.help.webview;

import android.app.Activity;

/** The screen that shows help content in a web view; in its zero state it shows no answer yet. */
public class GoogleHelpRenderingApiWebViewActivity extends Activity {
    public boolean isZeroState;
}
