/*
 * Drives one load of a help document through the AsyncTask stages. onPreExecute shows the loading
 * layout, and doInBackground calls HelpLoader.load with the stored request, cache flag and
 * executor. onPostExecute then either stores the result's text and label on the activity and posts
 * a UI-thread action, or shows an error screen with a retry button. The activity is reached only
 * through a weak reference that each stage reads again, and a stage does nothing once the
 * reference returns null.
 */
package unnamed;

import android.os.AsyncTask;
import android.widget.LinearLayout;

import com.google.android.apps.helprtc.help.webview.GoogleHelpRenderingApiWebViewActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

// Loads a help document for the web view activity off the main thread, showing a loading layout
// first and an error layout when nothing comes back.
public final class ActivityLoadTask extends AsyncTask {
  /**
   * Held weakly so that a pending or running task does not keep a finished activity reachable.
   */
  private final WeakReference activityRef;
  private final HelpDocument request;
  private final boolean useCache;
  private final ExecutorService executor;

  public ActivityLoadTask(WeakReference weakReference, HelpDocument helpDocument, boolean useCache, ExecutorService executorService) {
    this.activityRef = weakReference;
    this.request = helpDocument;
    this.useCache = useCache;
    this.executor = executorService;
  }

  @Override
  protected final Object doInBackground(Object[] objArr) {
    // When the activity is gone this returns null without loading anything.
    GoogleHelpRenderingApiWebViewActivity googleHelpRenderingApiWebViewActivity =
        (GoogleHelpRenderingApiWebViewActivity) activityRef.get();
    if (googleHelpRenderingApiWebViewActivity == null) {
      return null;
    }
    return HelpLoader.load(googleHelpRenderingApiWebViewActivity, request, useCache, executor);
  }

  @Override
  protected final void onPostExecute(Object obj) {
    HelpDocument document = (HelpDocument) obj;
    GoogleHelpRenderingApiWebViewActivity googleHelpRenderingApiWebViewActivity =
        (GoogleHelpRenderingApiWebViewActivity) activityRef.get();
    if (googleHelpRenderingApiWebViewActivity == null) {
      return;
    }
    // A null result, whether the load failed or doInBackground found no activity, falls through to
    // the error branch below.
    if (document != null) {
      String text = document.getText();
      String str = document.label;
      googleHelpRenderingApiWebViewActivity.loadedText = text;
      googleHelpRenderingApiWebViewActivity.loadedLabel = str;
      googleHelpRenderingApiWebViewActivity.runOnUiThread(new IndexedAction(googleHelpRenderingApiWebViewActivity, 4));
      return;
    }
    // The error layout is inflated on the first failure and kept on the activity, so later
    // failures reuse the same view and only rebind its button.
    if (googleHelpRenderingApiWebViewActivity.errorLayout == null) {
      googleHelpRenderingApiWebViewActivity.errorLayout =
          (LinearLayout) googleHelpRenderingApiWebViewActivity.getLayoutInflater().inflate(R.layout.error_layout, null);
    }
    LinearLayout linearLayout = googleHelpRenderingApiWebViewActivity.errorLayout;
    if (linearLayout != null) {
      ViewBinder.bindButton(linearLayout, 2131886158, new RetryClickListener(googleHelpRenderingApiWebViewActivity, 19));
      googleHelpRenderingApiWebViewActivity.setContentView(googleHelpRenderingApiWebViewActivity.errorLayout);
    }
  }

  @Override
  protected final void onPreExecute() {
    GoogleHelpRenderingApiWebViewActivity googleHelpRenderingApiWebViewActivity =
        (GoogleHelpRenderingApiWebViewActivity) activityRef.get();
    if (googleHelpRenderingApiWebViewActivity == null) {
      return;
    }
    googleHelpRenderingApiWebViewActivity.setContentView((int) R.layout.loading);
  }
}
