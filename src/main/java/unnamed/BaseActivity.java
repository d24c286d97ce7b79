package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/** Base of the app's screens with an action bar, reached through {@link #getBarController()}. */
public class BaseActivity extends Activity {

    public final BarController getBarController() {
        return new BarController(getActionBar());
    }

    /** The screen's action bar; without one, its calls do nothing. */
    public static final class BarController {
        private final ActionBar actionBar;

        BarController(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setHomeVisible(boolean visible) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(visible);
            }
        }
    }
}
