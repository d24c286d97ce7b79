package unnamed;

import com.google.android.apps.helprtc.help.webview.GoogleHelpRenderingApiWebViewActivity;

/**
 * UI work for the help web-view screen, picked by kind and posted to its UI thread. Kind 5 follows
 * a failed survey submit, after its toast; no caller shows what it should change on the screen, so
 * run changes nothing. The char array is an unused marker. Kind 3 launches a TaskGraph's modules:
 * each one that is a Runnable runs, in the order given.
 */
public final class IndexedAction implements Runnable {
    private final int kind;
    final GoogleHelpRenderingApiWebViewActivity activity;
    final TaskGraph graph;

    public IndexedAction(GoogleHelpRenderingApiWebViewActivity activity, int kind, char[] marker) {
        this.kind = kind;
        this.activity = activity;
        this.graph = null;
    }

    public IndexedAction(TaskGraph graph, int kind) {
        this.kind = kind;
        this.activity = null;
        this.graph = graph;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            for (Object module : (java.util.Collection) graph.order) {
                if (module instanceof Runnable) {
                    ((Runnable) module).run();
                }
            }
        }
    }

}
