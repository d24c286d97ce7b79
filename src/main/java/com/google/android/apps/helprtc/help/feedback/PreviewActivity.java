package com.google.android.apps.helprtc.help.feedback;

import android.app.Activity;

import unnamed.HelpConfig;

/** The screen that previews what a feedback report will send, for its help config. */
public class PreviewActivity extends Activity {
    public HelpConfig helpConfig;
}
