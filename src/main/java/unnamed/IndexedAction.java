package unnamed;

import com.google.android.apps.helprtc.help.webview.GoogleHelpRenderingApiWebViewActivity;

/**
 * UI work for the help web-view screen, picked by kind and posted to its UI thread. Kind 5 follows
 * a failed survey submit, after its toast; no caller shows what it should change on the screen, so
 * run changes nothing. The char array is an unused marker.
 */
public final class IndexedAction implements Runnable {
    private final int kind;
    final GoogleHelpRenderingApiWebViewActivity activity;

    public IndexedAction(GoogleHelpRenderingApiWebViewActivity activity, int kind, char[] marker) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
    }
}
