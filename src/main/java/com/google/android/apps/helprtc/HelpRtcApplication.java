package com.google.android.apps.helprtc;

import android.app.Application;

/** The app's process-wide state starts with the process. */
public class HelpRtcApplication extends Application {
}
