package unnamed;

import android.app.Activity;

/** The base of the help screens that go back on request. */
public class ActivityBase extends Activity {
}
