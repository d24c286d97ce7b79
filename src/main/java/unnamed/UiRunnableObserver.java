/*
 * Observer that reacts to updates in one of two ways fixed at construction. With 0, it posts a
 * HelpTaskRunnable built from this observer to the activity's UI thread. With any other value, it
 * runs the stored runnable directly on the notifying thread. The observable and the data argument
 * are ignored.
 */
package unnamed;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

import java.util.Observable;
import java.util.Observer;

public final class UiRunnableObserver implements Observer {
    public final Object target;
    private final int switchingField;

    public UiRunnableObserver(HelpActivity activity, int switchingField) {
        this.switchingField = switchingField;
        this.target = activity;
    }

    public UiRunnableObserver(Runnable runnable, int switchingField) {
        this.switchingField = switchingField;
        this.target = runnable;
    }

    @Override
    public final void update(Observable observable, Object data) {
        switch (switchingField) {
            case 0:
                HelpActivity activity = (HelpActivity) this.target;
                HelpTaskRunnable helpTaskRunnable = new HelpTaskRunnable(this, 10);
                // Posting through runOnUiThread runs the task at once when already on the UI
                // thread, and queues it otherwise.
                activity.runOnUiThread(helpTaskRunnable);
                break;
            default:
                Runnable runnable = (Runnable) this.target;
                String str = HelpActivity.TAG;
                // No thread switch happens here, so the runnable runs on whichever thread notified
                // the observers.
                runnable.run();
                break;
        }
    }
}
