/*
 * Reacts according to the type given at construction. Type 0 posts a TaskRunnable built from this
 * observer onto the HelpActivity's UI thread. Any other type runs the stored Runnable at once, on
 * whichever thread notified the observers. The Observable and argument are ignored.
 */
package unnamed;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

import java.util.Observable;
import java.util.Observer;

public final class RunnableObserver implements Observer {
    private final int type;
    final Object target;

    public RunnableObserver(HelpActivity helpActivity, int type) {
        this.type = type;
        this.target = helpActivity;
    }

    public RunnableObserver(Runnable runnable, int type) {
        this.type = type;
        this.target = runnable;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        if (this.type != 0) {
            Runnable runnable = (Runnable) this.target;
            String str = HelpActivity.TAG;
            runnable.run();
            return;
        }
        Object host = this.target;
        ((HelpActivity) host).runOnUiThread(new TaskRunnable(this, 4));
    }
}
