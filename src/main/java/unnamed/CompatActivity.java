package unnamed;

import android.app.Activity;

/** The base of the app's help activities. */
public class CompatActivity extends Activity {
}
