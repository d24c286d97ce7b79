package unnamed;

import android.view.View;

/**
 * Shows a progress indicator in place of the content while something is loading, and hides it
 * again (see HelpTaskRunnable kinds 17 and 18).
 */
public final class IdleTimer {
    public View rootView;
    public View contentView;
    public View progressBar;
    public View progressText;
    public boolean showPending;
    public boolean hidePending;
    public boolean isDismissed;
    /** When the progress was shown, in wall-clock milliseconds; -1 while it is not. */
    public long shownAt = -1;

    public void hideProgress() {
        if (rootView != null) {
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
